/*
 * Turns a ResolveInput into a result bounded by ModuleDescriptorOwner.
 */
package unnamed;

public interface ResultResolver<T extends ModuleDescriptorOwner> {
    T resolve(ResolveInput p0);
}
