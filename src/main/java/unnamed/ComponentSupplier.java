package unnamed;

/**
 * Creates the singleton component when the application first asks for it.
 */
public interface ComponentSupplier extends dagger.hilt.android.internal.managers.ComponentSupplier {
}
