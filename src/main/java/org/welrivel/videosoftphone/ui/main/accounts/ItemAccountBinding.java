/*
 * Inflates item_account unattached and looks up its four child views by id. The binding is built
 * only when all four are present. id is reassigned before each lookup, so on failure it still
 * holds the id that was not found. The root is cast to LinearLayout, so the layout's root has to
 * be one.
 */
package org.welrivel.videosoftphone.ui.main.accounts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import org.welrivel.videosoftphone.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_account: the primary mark, the name, the status and the active switch.
 */
public final class ItemAccountBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RadioButton primaryButton;
    public final TextView nameText;
    public final TextView statusText;
    public final SwitchCompat activeSwitch;

    public ItemAccountBinding(LinearLayout rootView, RadioButton primaryButton, TextView nameText, TextView statusText, SwitchCompat activeSwitch) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.nameText = nameText;
        this.statusText = statusText;
        this.activeSwitch = activeSwitch;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    public static ItemAccountBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the RecyclerView adds the row itself, and parent only supplies
        // the layout params.
        View root = inflater.inflate(R.layout.item_account, parent, false);
        int id = R.id.rb_primary;
        // findChildViewById searches under root and returns null when the id is absent, which
        // drives the nested checks.
        RadioButton primaryButton = ViewBindings.findChildViewById(root, id);
        if (primaryButton != null) {
            id = R.id.tv_account_name;
            TextView nameText = ViewBindings.findChildViewById(root, id);
            if (nameText != null) {
                id = R.id.tv_account_status;
                TextView statusText = ViewBindings.findChildViewById(root, id);
                if (statusText != null) {
                    id = R.id.sw_active;
                    SwitchCompat activeSwitch = ViewBindings.findChildViewById(root, id);
                    if (activeSwitch != null) {
                        // The cast runs only after all four lookups succeed. A wrong root type
                        // therefore throws ClassCastException rather than the NullPointerException
                        // below.
                        return new ItemAccountBinding((LinearLayout) root, primaryButton, nameText, statusText, activeSwitch);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name. For example, a layout
        // without sw_active reports that name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
