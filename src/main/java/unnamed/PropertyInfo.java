/*
 * Extends VariableInfo with queries about a property's backing field and modifiers.
 */
package unnamed;

public interface PropertyInfo extends VariableInfo {
    TypeValue<?> getBackingField();

    boolean isConst();

    boolean isLateInit();

    boolean isDelegated();
}
