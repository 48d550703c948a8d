package unnamed;

/**
 * Holds the entry point through which Hilt's ServiceComponentManager gets the service component
 * builder from the singleton component.
 */
public final class ServiceComponentManager {
    private ServiceComponentManager() {
    }

    public interface ServiceComponentBuilderEntryPoint
            extends dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    }
}
