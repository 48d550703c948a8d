package unnamed;

/**
 * Gives the declaration it stands for.
 */
public interface DescriptorOwner {
    Element getDescriptor();
}
