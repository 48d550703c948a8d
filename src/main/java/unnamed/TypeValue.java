package unnamed;

/**
 * The backing field of a property.
 */
public interface TypeValue<T> {
}
