package unnamed;

import java.util.Collection;

/**
 * The constructor of a type: its declaration (or null) and its direct supertypes.
 */
public interface TypeConstructor {
    Element getDeclarationDescriptor();

    Collection<ConversationBase> getSupertypes();
}
