package unnamed;

/**
 * A variable declaration; PropertyInfo adds the property flags.
 */
public interface VariableInfo {
}
