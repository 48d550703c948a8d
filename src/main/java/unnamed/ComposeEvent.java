package unnamed;

/**
 * One-off events of the new-chat screen, sent through the app-wide EventChannel.
 */
public abstract class ComposeEvent {

    /**
     * Sent on resume while MainActivity holds a number from a dial intent: the screen gives way to
     * the main screen, whose dial pad takes the number.
     */
    public static final class Opened extends ComposeEvent {
    }
}
