package unnamed;

/**
 * The property a Java field backs.
 */
public interface PropertyModel {
}
