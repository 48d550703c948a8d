package unnamed;

/**
 * One-off events of an account's settings screen.
 */
public abstract class AccSettingsEvent {

    /**
     * Asks for a new value of field; the answer goes to MultiActionHandler kind 11.
     */
    public static final class EditField extends AccSettingsEvent {
        public final String title;
        public final boolean isNumber;
        public final boolean isMultiline;
        public final String value;
        public final AccSettingsItem.Action field;

        public EditField(String title, boolean isNumber, boolean isMultiline, String value, AccSettingsItem.Action field) {
            this.title = title;
            this.isNumber = isNumber;
            this.isMultiline = isMultiline;
            this.value = value;
            this.field = field;
        }
    }

    /**
     * Shows the account's registration state and its last error.
     */
    public static final class OpenInfo extends AccSettingsEvent {
    }

    public static final class RequestPermissions extends AccSettingsEvent {
        public final String[] keys;

        public RequestPermissions(String[] keys) {
            this.keys = keys;
        }
    }

    public static final class ShowMessage extends AccSettingsEvent {
        public final String message;

        public ShowMessage(String message) {
            this.message = message;
        }
    }

    /**
     * The account was deleted: the screen closes.
     */
    public static final class Close extends AccSettingsEvent {
    }
}
