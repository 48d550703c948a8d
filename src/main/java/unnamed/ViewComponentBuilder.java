package unnamed;

/**
 * Hilt's builder of the view component.
 */
public interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
}
