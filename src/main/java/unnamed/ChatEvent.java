package unnamed;

/**
 * One-off events of a conversation, sent through the app-wide EventChannel.
 */
public abstract class ChatEvent {

    /**
     * Sent on resume while MainActivity holds a number from a dial intent: the conversation gives
     * way to the main screen, whose dial pad takes the number.
     */
    public static final class Opened extends ChatEvent {
    }

    /**
     * A message could not be sent; message says why.
     */
    public static final class ShowMessage extends ChatEvent {
        public final String message;

        public ShowMessage(String message) {
            this.message = message;
        }
    }
}
