package unnamed;

import dagger.hilt.internal.Preconditions;

/**
 * Throws IllegalStateException with the message when the expression is false.
 */
public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
