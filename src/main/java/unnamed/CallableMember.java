/*
 * Contract for a callable member that can be copied with a new owner, modality, access and kind.
 * It reports its original and lets its overridden members be read and replaced.
 */
package unnamed;

import java.util.Collection;

public interface CallableMember extends CallableBase, Overridable {
    CallableMember copy(OwnerDescriptor owner, ModalityLevel modality, AccessLevel access, Kind kind, boolean copyOverrides);

    Kind getKind();

    CallableMember getOriginal();

    @Override
    Collection<? extends CallableMember> getOverriddenDescriptors();

    void setOverriddenDescriptors(Collection<? extends CallableMember> collection);

    public enum Kind {
        DECLARATION,
        FAKE_OVERRIDE,
        DELEGATION,
        SYNTHESIZED;

        /**
         * FAKE_OVERRIDE is the only kind that counts as not real.
         */
        public boolean isReal() {
            return this != FAKE_OVERRIDE;
        }
    }
}
