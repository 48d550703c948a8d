/*
 * A constant holding an EnhancedType, whose resolved type is always the wrapped value's own type,
 * whatever module is passed.
 */
package unnamed;

public final class ModuleValueWrapper extends ConstantValueBase<EnhancedType> {
    public ModuleValueWrapper(EnhancedType value) {
        super(value);
    }

    @Override
    public ValueType resolveType(ModuleContext module) {
        return value.getType();
    }
}
