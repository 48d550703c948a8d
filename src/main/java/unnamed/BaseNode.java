package unnamed;

/**
 * A node of a linked list that can be marked for removal.
 */
public abstract class BaseNode {
    public abstract boolean isMarked();
}
