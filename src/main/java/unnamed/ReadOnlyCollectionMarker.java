package unnamed;

/**
 * Marks a collection as read-only when seen from Kotlin.
 */
public interface ReadOnlyCollectionMarker {
}
