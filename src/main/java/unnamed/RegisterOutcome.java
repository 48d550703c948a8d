package unnamed;

/**
 * What a screen shows after an account was activated or deactivated: nothing, a message, or a
 * permission request.
 */
public abstract class RegisterOutcome {

    public static final class Success extends RegisterOutcome {
    }

    public static final class Failure extends RegisterOutcome {
        public final String message;

        public Failure(String message) {
            this.message = message;
        }
    }

    public static final class PermissionsRequired extends RegisterOutcome {
        public final String[] keys;

        public PermissionsRequired(String[] keys) {
            this.keys = keys;
        }
    }
}
