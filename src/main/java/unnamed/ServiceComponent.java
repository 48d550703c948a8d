package unnamed;

/**
 * Hilt's service component type.
 */
public interface ServiceComponent extends dagger.hilt.android.components.ServiceComponent {
}
