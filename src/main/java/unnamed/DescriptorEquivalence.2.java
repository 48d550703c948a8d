package unnamed;

public interface DescriptorEquivalence {

    /**
     * Treats any two descriptors as equivalent, nulls included, because it never inspects its
     * arguments.
     */
    public static final class AlwaysEqual implements DescriptorEquivalence {
        public static final AlwaysEqual INSTANCE = new AlwaysEqual();

        @Override // unnamed.DescriptorEquivalence
        public boolean isEquivalent(ModuleDescriptor2 first, ModuleDescriptor2 second) {
            return true;
        }
    }

    boolean isEquivalent(ModuleDescriptor2 first, ModuleDescriptor2 second);
}
