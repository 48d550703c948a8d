package unnamed;

/**
 * Hilt's view component type.
 */
public interface ViewComponent extends dagger.hilt.android.components.ViewComponent {
}
