package unnamed;

/**
 * The result type of a function that returns no value (Kotlin's Unit).
 */
public final class UnitValue {
    private UnitValue() {
    }
}
