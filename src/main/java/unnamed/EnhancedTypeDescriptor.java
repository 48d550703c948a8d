package unnamed;

import java.util.Map;

/**
 * Marker singleton whose presence alone matters. Every member except getAnnotations and toString
 * throws IllegalStateException.
 */
public final class EnhancedTypeDescriptor implements EnhancedType {
    public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();

    public final Void throwNoMethodCalled() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public ValueType getValueType() {
        throwNoMethodCalled();
        // Never reached, because throwNoMethodCalled always throws. This line only ends the method
        // without a return value.
        throw null;
    }

    @Override
    public AnnotationSet getAnnotations() {
        return EnhancedType.DefaultImpls.getAnnotations(this);
    }

    @Override
    public DescriptorType getDescriptorType() {
        throwNoMethodCalled();
        throw null;
    }

    @Override
    public Map<TypeKey<?>, TypeValue<?>> getTypeValues() {
        throwNoMethodCalled();
        throw null;
    }

    public String toString() {
        return "[EnhancedType]";
    }
}
