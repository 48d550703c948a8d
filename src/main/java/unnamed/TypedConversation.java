package unnamed;

/**
 * A Conversation with its type arguments.
 */
public interface TypedConversation extends Conversation {
}
