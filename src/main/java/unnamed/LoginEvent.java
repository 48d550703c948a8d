package unnamed;

/**
 * One-off events of the login screen. The concrete events are the MediaRequest kinds, which
 * TaskAdapter (kind 20) turns into navigation, a message or a web page.
 */
public interface LoginEvent {
}
