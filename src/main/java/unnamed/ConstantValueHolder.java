package unnamed;

/**
 * A compile-time constant, such as an annotation argument.
 */
public interface ConstantValueHolder<T> {
}
