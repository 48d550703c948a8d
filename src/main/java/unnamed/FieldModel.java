package unnamed;

/**
 * A Java field.
 */
public interface FieldModel {
}
