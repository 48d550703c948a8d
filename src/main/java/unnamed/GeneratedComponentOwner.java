package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * An object that holds a generated component: the application, an activity, a fragment, a
 * service or a component manager.
 */
public interface GeneratedComponentOwner extends GeneratedComponentManager<Object> {
}
