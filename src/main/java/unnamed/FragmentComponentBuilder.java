package unnamed;

/**
 * Hilt's builder of the fragment component.
 */
public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}
