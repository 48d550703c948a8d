package unnamed;

/**
 * Groups the message types.
 */
public final class MessageContext {
    private MessageContext() {
    }

    /**
     * A message; TextMessage is one kind.
     */
    public interface Message {
    }
}
