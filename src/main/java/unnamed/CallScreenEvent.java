package unnamed;

/**
 * One-off requests from the call screen's view models to CallActivity.
 */
public abstract class CallScreenEvent {

    public static final class RequestPermissions extends CallScreenEvent {
        public final String[] permissions;

        public RequestPermissions(String[] permissions) {
            this.permissions = permissions;
        }
    }

    public static final class ShowKeypad extends CallScreenEvent {
    }

    public static final class ShowAddCall extends CallScreenEvent {
    }

    /**
     * Opens the chat with the remote side of the call on screen.
     */
    public static final class ShowChat extends CallScreenEvent {
    }

    /**
     * Opens the list of calls, to switch to one, end one or join them in a conference.
     */
    public static final class ShowCalls extends CallScreenEvent {
    }

    /**
     * Asks the activity to pick an audio file to play into the current calls.
     */
    public static final class PickFile extends CallScreenEvent {
    }
}
