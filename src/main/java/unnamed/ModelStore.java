package unnamed;

/**
 * What ViewModelHolder gives as its store and default factory.
 */
public interface ModelStore {
}
