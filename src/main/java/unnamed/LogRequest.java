package unnamed;

/**
 * One request of a batch of log events.
 */
public abstract class LogRequest {
}
