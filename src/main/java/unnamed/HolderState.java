package unnamed;

/**
 * The state a StatefulHolder exposes.
 */
public interface HolderState {
}
