package unnamed;

/**
 * The registry of object constructors a factory is made for.
 */
public interface ObjectConstructorFactory {
}
