package unnamed;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * The application's component manager: Hilt's ApplicationComponentManager, which builds the
 * component once, through the supplier.
 */
public final class ApplicationComponentManager implements GeneratedComponentOwner {
    private final dagger.hilt.android.internal.managers.ApplicationComponentManager manager;

    public ApplicationComponentManager(ComponentSupplier componentSupplier) {
        this.manager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(componentSupplier);
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
