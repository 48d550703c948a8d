package unnamed;

/**
 * The visibility given to a copied member.
 */
public interface AccessLevel {
}
