package unnamed;

/**
 * Adds no members to BaseMarker. It only gives implementers a narrower type.
 */
public interface ExtendedMarker extends BaseMarker {
}
