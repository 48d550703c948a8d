package unnamed;

/**
 * The view binding type, as a fragment's layout binding: it gives the root view of the bound layout.
 */
public interface FragmentBinding extends androidx.viewbinding.ViewBinding {
}
