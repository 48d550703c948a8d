package unnamed;

/**
 * Receives an unregistration's result text (null when the account was not registered);
 * DispatchRunnable kind 5 reports the null case to it.
 */
public interface ResultEmitter extends EventHandler<String> {
}
