package unnamed;

/**
 * A text message.
 */
public interface TextMessage extends MessageContext.Message {
}
