/*
 * Inflates fragment_settings and looks up its three required views, keeping them in final fields
 * for the settings fragment. inflate always inflates detached and adds the root to parent itself
 * only when asked. Both inflate and bind end in bind, which either returns a binding with all
 * three views present or throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrivel.videosoftphone.R;

/**
 * Binding of fragment_settings: the navigation and action buttons and the settings list.
 */
public final class SettingsBinding implements ViewBinding {
    private final View rootView;
    public final ImageButton actionButton;
    public final ImageButton navigationButton;
    public final RecyclerView settingsList;

    public SettingsBinding(View rootView, ImageButton actionButton, ImageButton navigationButton, RecyclerView settingsList) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.navigationButton = navigationButton;
        this.settingsList = settingsList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView separately keeps the root unattached for bind.
        // With attachToParent true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    public static SettingsBinding bind(View rootView) {
        int id;
        // The labelled block lets any failed lookup jump to the shared error path while id still
        // holds the view being sought. The lookups run as action_button, navigation_button,
        // settings_list, so with two missing the earlier one is reported.
        missingId: {
            id = R.id.action_button;
            ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.navigation_button;
            ImageButton navigationButton = ViewBindings.findChildViewById(rootView, id);
            if (navigationButton == null) {
                break missingId;
            }
            id = R.id.settings_list;
            RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
            if (settingsList == null) {
                break missingId;
            }
            return new SettingsBinding(rootView, actionButton, navigationButton, settingsList);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
