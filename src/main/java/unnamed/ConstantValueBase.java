package unnamed;

/**
 * A compile-time constant holding its value.
 */
public abstract class ConstantValueBase<T> {
    public final T value;

    public ConstantValueBase(T value) {
        this.value = value;
    }

    /**
     * The constant's type in the given module.
     */
    public abstract ValueType resolveType(ModuleContext module);
}
