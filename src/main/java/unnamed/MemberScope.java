package unnamed;

/**
 * The members of a type.
 */
public interface MemberScope {
}
