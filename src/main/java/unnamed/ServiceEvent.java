package unnamed;

/**
 * An event the service reports to SipServiceCallback.
 */
public interface ServiceEvent {
}
