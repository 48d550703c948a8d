package unnamed;

/**
 * One-off events of the dial pad, sent through the app-wide EventChannel.
 */
public abstract class DialPadEvent {

    public static final class ShowError extends DialPadEvent {
        public final String message;

        public ShowError(String message) {
            this.message = message;
        }
    }
}
