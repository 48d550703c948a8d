package unnamed;

/**
 * The view binding type, as a screen's layout binding: it gives the root view of the bound layout.
 */
public interface ScreenBinding extends androidx.viewbinding.ViewBinding {
}
