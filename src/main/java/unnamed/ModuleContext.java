package unnamed;

/**
 * The module a constant's type is resolved in.
 */
public interface ModuleContext {
}
