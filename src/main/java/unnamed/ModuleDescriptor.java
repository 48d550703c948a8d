package unnamed;

/**
 * A module declaration.
 */
public interface ModuleDescriptor extends Element {
}
