package unnamed;

/**
 * A result passed to ResultHandler.
 */
public interface Result {
}
