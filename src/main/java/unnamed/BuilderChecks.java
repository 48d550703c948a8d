package unnamed;

import dagger.internal.Preconditions;

/**
 * Checks of the component builders, and the hash spreading of the read-only map and set tables.
 */
public final class BuilderChecks {
    private BuilderChecks() {
    }

    /**
     * Throws IllegalStateException naming the type when a required builder value was never set.
     */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    /**
     * Spreads the bits of a hash code so that masked table indexes differ for close hash codes.
     */
    public static int smearHash(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
