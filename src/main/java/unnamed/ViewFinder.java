package unnamed;

import android.view.View;

/**
 * Finds the view with an id among the children of a bound layout's root, as view bindings do.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * The view with this id under rootView, searching its direct children first and then deeper;
     * null when the root is not a ViewGroup or no child has the id.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * The same lookup as findChildViewById.
     */
    public static <T extends View> T find(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
