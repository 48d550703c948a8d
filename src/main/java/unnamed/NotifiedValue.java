package unnamed;

/**
 * A value a ValueNotifier hands to its listener.
 */
public interface NotifiedValue {
}
