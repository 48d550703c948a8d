package unnamed;

/**
 * What ViewModelHolder gives as its lifecycle registry.
 */
public interface Registry {
}
