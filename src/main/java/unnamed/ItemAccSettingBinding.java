package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of item_acc_setting: a row of an account's settings with a title, a second line and a
 * switch; the adapter hides what a row does not use.
 */
public final class ItemAccSettingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final SwitchCompat toggle;

    public ItemAccSettingBinding(LinearLayout rootView, TextView titleText, TextView subtitleText, SwitchCompat toggle) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toggle = toggle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    public static ItemAccSettingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_acc_setting, parent, false);
        int id = R.id.tv_title;
        TextView titleText = ViewBindings.findChildViewById(root, id);
        if (titleText != null) {
            id = R.id.tv_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(root, id);
            if (subtitleText != null) {
                id = R.id.sw_toggle;
                SwitchCompat toggle = ViewBindings.findChildViewById(root, id);
                if (toggle != null) {
                    return new ItemAccSettingBinding((LinearLayout) root, titleText, subtitleText, toggle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
