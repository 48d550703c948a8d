package unnamed;

/**
 * A type argument.
 */
public interface TypeProjection {
}
