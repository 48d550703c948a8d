/*
 * Singleton one-argument function that returns the message as a TextMessage when it is one, and
 * null for anything else, including null.
 */
package unnamed;

public final class SnCastFunction extends BaseLambda implements Function1Like {
    public static final SnCastFunction INSTANCE = new SnCastFunction();

    @Override
    public Object invoke(Object o) {
        MessageContext.Message message = (MessageContext.Message) o;
        return (message instanceof TextMessage) ? (TextMessage) message : null;
    }

    public SnCastFunction() {
        super(1);
    }
}
