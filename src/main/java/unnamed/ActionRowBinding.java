/*
 * Gives ActionViewHolder direct fields for one number row's views; getRoot hands back the row's
 * LinearLayout.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_number: a list row with a title and two action buttons.
 */
public final class ActionRowBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Used by ActionViewHolder as the call button, which it hides when the call action is null.
     */
    public final ImageButton firstButton;
    /**
     * Used as the message button, hidden the same way when the message action is null.
     */
    public final ImageButton secondButton;
    public final TextView titleView;

    public ActionRowBinding(LinearLayout rootView, ImageButton firstButton, ImageButton secondButton, TextView titleView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
