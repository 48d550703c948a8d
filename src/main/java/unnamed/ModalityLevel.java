package unnamed;

/**
 * How a member may be overridden.
 */
public enum ModalityLevel {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT
}
