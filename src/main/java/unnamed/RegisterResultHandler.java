package unnamed;

/**
 * Turns a RegisterResult into a RegisterOutcome with the message to show (MultiActionHandler kind
 * 10); strings gives the messages.
 */
public class RegisterResultHandler {
    public final StringProvider strings;

    public RegisterResultHandler(StringProvider strings) {
        this.strings = strings;
    }
}
