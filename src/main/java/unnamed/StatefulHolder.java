/*
 * Holder that reports its HolderState and whether it is ready.
 */
package unnamed;

public interface StatefulHolder {
    HolderState getState();

    boolean isReady();
}
