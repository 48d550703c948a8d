package unnamed;

/**
 * A type that is neither flexible nor a wrapper.
 */
public abstract class SimpleType extends UnwrappedType {
    public abstract SimpleType copyWithNullability(boolean nullable);
}
