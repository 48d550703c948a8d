package unnamed;

/**
 * Hilt's retained activity component type.
 */
public interface ActivityRetainedComponent extends dagger.hilt.android.components.ActivityRetainedComponent {
}
