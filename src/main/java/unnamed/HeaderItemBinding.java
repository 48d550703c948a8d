package unnamed;

import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_header: a section header whose root is its text view.
 */
public final class HeaderItemBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView textView;

    public HeaderItemBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
