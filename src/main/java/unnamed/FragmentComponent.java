package unnamed;

/**
 * Hilt's fragment component type.
 */
public interface FragmentComponent extends dagger.hilt.android.components.FragmentComponent {
}
