package unnamed;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the list layout included in fragment_call_contacts, whose root is its only bound
 * view.
 */
public final class LinearLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout list;

    public LinearLayoutBinding(LinearLayout rootView, LinearLayout list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
