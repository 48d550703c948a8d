package unnamed;

/**
 * The element type of an ArrayType; its toString() is the JVM name.
 */
public interface TypeRef {
}
