package unnamed;

/**
 * Thrown when a startup component cannot be created; the cause tells why.
 */
public final class InitializationException extends RuntimeException {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
