package unnamed;

/**
 * Marks a set that Kotlin may also treat as mutable.
 */
public interface MutableSetMarker extends ReadOnlyCollectionMarker {
}
