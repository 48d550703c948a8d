package unnamed;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the layout included in fragment_contacts, whose root is its only bound view.
 */
public final class IncludeLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout layoutPermission;

    public IncludeLayoutBinding(LinearLayout rootView, LinearLayout layoutPermission) {
        this.rootView = rootView;
        this.layoutPermission = layoutPermission;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
