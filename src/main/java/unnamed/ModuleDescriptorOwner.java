package unnamed;

public interface ModuleDescriptorOwner extends DescriptorOwner {
    /**
     * Narrows getDescriptor()'s return type to ModuleDescriptor.
     */
    @Override
    ModuleDescriptor getDescriptor();
}
