package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_contact: a list row with an icon, a title and a detail line.
 */
public final class ItemRowBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView iconView;
    public final TextView detailView;
    public final TextView titleView;

    public ItemRowBinding(LinearLayout rootView, ImageView iconView, TextView detailView, TextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.detailView = detailView;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
