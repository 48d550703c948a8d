package unnamed;

public interface DescriptorProvider2 extends DescriptorOwner {
    /**
     * Narrows getDescriptor()'s return type to ModuleDescriptor2.
     */
    @Override
    ModuleDescriptor2 getDescriptor();
}
