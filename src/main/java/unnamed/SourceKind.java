package unnamed;

/**
 * The kind of source an element comes from; NONE when it has no source file.
 */
public enum SourceKind {
    NONE
}
