package unnamed;

/**
 * The quality-of-service tier a log request is sent with.
 */
public enum QosLevel {
    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER,
    UNRECOGNIZED
}
