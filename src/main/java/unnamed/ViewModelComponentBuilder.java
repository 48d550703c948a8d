package unnamed;

/**
 * Hilt's builder of the view model component.
 */
public interface ViewModelComponentBuilder extends ViewModelComponentFactory {
}
