package unnamed;

import java.util.Collection;

/**
 * A callable declaration: its type and the declarations it overrides.
 */
public interface CallableBase {
    ConversationBase getType();

    Collection<? extends CallableBase> getOverriddenDescriptors();
}
