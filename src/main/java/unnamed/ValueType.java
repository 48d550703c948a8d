package unnamed;

/**
 * The type of a constant value.
 */
public interface ValueType {
}
