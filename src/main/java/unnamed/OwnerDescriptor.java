package unnamed;

/**
 * The declaration that owns a member.
 */
public interface OwnerDescriptor {
}
