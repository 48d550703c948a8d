package unnamed;

/**
 * Hilt's builder of the view-with-fragment component.
 */
public interface ViewWithFragmentComponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
}
