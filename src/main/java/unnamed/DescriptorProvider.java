/*
 * Reflected element that can also hand back its reflection descriptor.
 */
package unnamed;

public interface DescriptorProvider extends ReflectedElement {
    ReflectDescriptor getDescriptor();
}
