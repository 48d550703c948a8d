package unnamed;

/**
 * The message that comes with a ServiceEvent.
 */
public interface ServiceMessage {
}
