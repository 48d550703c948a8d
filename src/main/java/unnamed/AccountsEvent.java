package unnamed;

/**
 * One-off events of the accounts screen.
 */
public abstract class AccountsEvent {

    public static final class ShowMessage extends AccountsEvent {
        public final String message;

        public ShowMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Registering item needs these permissions; once granted, the item is activated again.
     */
    public static final class RequestPermissions extends AccountsEvent {
        public final String[] keys;
        public final AccountItem item;

        public RequestPermissions(String[] keys, AccountItem item) {
            this.keys = keys;
            this.item = item;
        }
    }
}
