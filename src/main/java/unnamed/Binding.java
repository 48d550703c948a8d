package unnamed;

/**
 * The view binding type, as a layout binding: it gives the root view of the bound layout.
 */
public interface Binding extends androidx.viewbinding.ViewBinding {
}
