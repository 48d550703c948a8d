package unnamed;

/**
 * A declaration; getOriginal() gives the declaration it was copied or substituted from.
 */
public interface Element {
    Element getOriginal();
}
