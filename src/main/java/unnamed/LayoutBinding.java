package unnamed;

/**
 * The view binding type, as a layout binding; list rows and screens are bound through it: it gives the root view of the bound layout.
 */
public interface LayoutBinding extends androidx.viewbinding.ViewBinding {
}
