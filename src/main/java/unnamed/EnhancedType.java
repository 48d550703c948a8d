package unnamed;

/**
 * A value that carries its type.
 */
public interface EnhancedType {
    ValueType getType();
}
