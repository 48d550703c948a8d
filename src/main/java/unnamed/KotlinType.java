package unnamed;

/**
 * A Kotlin type.
 */
public abstract class KotlinType {
    public abstract KotlinType refine(KotlinTypeRefiner kotlinTypeRefiner);
}
