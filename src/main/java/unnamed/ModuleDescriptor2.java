package unnamed;

/**
 * A module declaration.
 */
public interface ModuleDescriptor2 extends Element {
}
