package unnamed;

/**
 * A class declaration.
 */
public interface ClassModel extends Element {
    TypeConstructor getTypeConstructor();
}
