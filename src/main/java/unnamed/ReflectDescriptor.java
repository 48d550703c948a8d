package unnamed;

/**
 * The descriptor a DescriptorProvider gives.
 */
public interface ReflectDescriptor {
}
