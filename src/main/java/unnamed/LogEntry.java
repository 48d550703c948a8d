package unnamed;

/**
 * One event of a log request.
 */
public abstract class LogEntry {
}
