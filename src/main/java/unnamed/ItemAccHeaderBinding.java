package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_acc_header: a section title of an account's settings, the root text view.
 */
public final class ItemAccHeaderBinding implements ViewBinding {
    private final TextView rootView;

    public ItemAccHeaderBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemAccHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ItemAccHeaderBinding((TextView) inflater.inflate(R.layout.item_acc_header, parent, false));
    }
}
