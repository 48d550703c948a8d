package unnamed;

/**
 * Wraps an error that reached a subscriber without an error handler.
 */
public final class UnhandledErrorException extends RuntimeException {

    public UnhandledErrorException(Throwable cause) {
        super("Error not handled by the subscriber", cause);
    }
}
