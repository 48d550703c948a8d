package unnamed;

/**
 * An element seen through Java reflection.
 */
public interface ReflectedElement {
}
