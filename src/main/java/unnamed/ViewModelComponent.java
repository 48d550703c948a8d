package unnamed;

/**
 * Hilt's view model component type.
 */
public interface ViewModelComponent extends dagger.hilt.android.components.ViewModelComponent {
}
