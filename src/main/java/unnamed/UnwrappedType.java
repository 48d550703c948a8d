package unnamed;

/**
 * A type that is not a wrapper around another type.
 */
public abstract class UnwrappedType extends KotlinType {
    public abstract UnwrappedType withNullability(boolean nullable);

    public abstract UnwrappedType refineUnwrapped(KotlinTypeRefiner kotlinTypeRefiner);
}
