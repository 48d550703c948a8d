package unnamed;

/**
 * Hilt's activity component type.
 */
public interface ActivityComponent extends dagger.hilt.android.components.ActivityComponent {
}
