package unnamed;

/**
 * Hilt's view-with-fragment component type.
 */
public interface ViewWithFragmentComponent extends dagger.hilt.android.components.ViewWithFragmentComponent {
}
