package unnamed;

/**
 * Where an element comes from.
 */
public interface ElementSource {
    SourceKind getKind();
}
