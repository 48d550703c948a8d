/*
 * Three strictness levels, each carrying its name in lowercase as a label. IGNORE and WARN have
 * predicates, while STRICT is tested by direct comparison.
 */
package unnamed;

public enum ValidationMode {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    public final String label;

    ValidationMode(String label) {
        this.label = label;
    }

    public final boolean isIgnore() {
        return this == IGNORE;
    }

    public final boolean isWarn() {
        return this == WARN;
    }
}
