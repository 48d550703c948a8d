package unnamed;

/**
 * Base of the events the codecs screen observes.
 */
public abstract class AppEvent {
}
