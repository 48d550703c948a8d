/*
 * Holds the back button, settings list and title of fragment_acc_settings. inflate always inflates
 * detached and adds the root to parent only when attachToParent is true. bind then looks up each
 * required child and either builds the binding or throws naming the first missing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrivel.videosoftphone.R;

/**
 * Binding of fragment_acc_settings: the back button, the title and the account settings list.
 */
public final class AccSettingsBinding implements ViewBinding {
    private final View rootView;
    public final ImageButton backButton;
    public final RecyclerView itemsList;
    public final TextView titleText;

    public AccSettingsBinding(View rootView, ImageButton backButton, RecyclerView itemsList, TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.itemsList = itemsList;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AccSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_acc_settings, parent, false);
        // With attachToParent true, a null parent throws NullPointerException at addView; either
        // way the binding is made from the same root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    public static AccSettingsBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before the check, so a break leaves id holding the missing
        // view's id; the block returns only when all three views are found.
        missingId: {
            id = R.id.back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.items_list;
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            return new AccSettingsBinding(rootView, backButton, itemsList, titleText);
        }
        // For example, a layout without title_text arrives here with id set to R.id.title_text,
        // and the message carries the resource name getResourceName gives for it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
