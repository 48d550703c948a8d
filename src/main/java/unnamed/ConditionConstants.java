package unnamed;

/**
 * Each sentinel is a single instance created when this class loads.
 */
public final class ConditionConstants {

	// Sentinel object standing for a false condition.
	public static final Object conditionFalse = new TextLabel<Object>("CONDITION_FALSE", 1);
}
