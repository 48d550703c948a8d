/*
 * BaseNode subclass whose isMarked check always answers false.
 */
package unnamed;

public class DefaultFalseBase extends BaseNode {
    @Override // unnamed.BaseNode
    public boolean isMarked() {
        return false;
    }
}
