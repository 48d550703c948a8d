package unnamed;

/**
 * Base of ViewModelHolder; adds no members.
 */
public interface ComponentHolder {
}
