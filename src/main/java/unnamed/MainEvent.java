package unnamed;

import android.content.Intent;

/**
 * One-off events for the main screen (MainFragment), sent through the app-wide EventChannel and
 * handled by MainEventHandler.
 */
public abstract class MainEvent {

    /**
     * No account is left: the login screen takes the place of the main screen.
     */
    public static final class NavigateHome extends MainEvent {
    }

    public static final class OpenAddAccount extends MainEvent {
    }

    /**
     * Opens the settings of one account.
     */
    public static class OpenEditAccount extends MainEvent {
        public final int accountId;

        public OpenEditAccount(int accountId) {
            this.accountId = accountId;
        }
    }

    /**
     * Sent after login to open the settings of the account just created; it opens them like
     * OpenEditAccount.
     */
    public static final class OpenAccount extends OpenEditAccount {
        public OpenAccount(int accountId) {
            super(accountId);
        }
    }

    public static final class OpenCall extends MainEvent {
    }

    public static final class RequestPermissions extends MainEvent {
        public final String[] permissions;

        public RequestPermissions(String[] permissions) {
            this.permissions = permissions;
        }
    }

    /**
     * A request whose grant only reloads the contacts; no other start-up alert follows it.
     */
    public static class RequestAltPermissions extends MainEvent {
        public final String[] permissions;

        public RequestAltPermissions(String[] permissions) {
            this.permissions = permissions;
        }
    }

    /**
     * The contacts tab's permission button; handled as RequestAltPermissions.
     */
    public static final class RequestPermissionsAlt extends RequestAltPermissions {
        public RequestPermissionsAlt(String[] permissions) {
            super(permissions);
        }
    }

    public static final class ShowError extends MainEvent {
        public final String message;

        public ShowError(String message) {
            this.message = message;
        }
    }

    public static final class StartActivity extends MainEvent {
        public final Intent intent;

        public StartActivity(Intent intent) {
            this.intent = intent;
        }
    }
}
