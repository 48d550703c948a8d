package unnamed;

/**
 * Hilt's view model component builder, as the view model factories take it.
 */
public interface ViewModelComponentFactory extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
