/*
 * Wraps the inflated fragment_codecs layout and keeps direct references to its three child views.
 * inflate builds the view tree and passes it to bind, which looks each view up by id once, so
 * screens read the fields instead of searching the tree again.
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
 * Binding of fragment_codecs: the back button, the title and the codecs list.
 */
public final class FragmentCodecsBinding implements ViewBinding {
    /**
     * getRoot returns this view, and bind finds the three views below inside it.
     */
    private final View rootView;
    public final ImageButton backButton;
    public final RecyclerView codecsList;
    public final TextView title;

    public FragmentCodecsBinding(View rootView, ImageButton backButton, RecyclerView codecsList, TextView title) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.codecsList = codecsList;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentCodecsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so the parent only supplies layout parameters. Attaching,
        // when asked, is the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_codecs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that the layout lacks.
     */
    public static FragmentCodecsBinding bind(View rootView) {
        int id;
        // id always holds the last id looked up, so breaking out after a failed lookup reports
        // that id. With the back button found but no codecs list, the message ends with the
        // codecs_list resource name.
        missingId: {
            id = R.id.back_button;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.codecs_list;
            RecyclerView codecsList = ViewBindings.findChildViewById(rootView, id);
            if (codecsList == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Reached only when all three lookups found a view.
            return new FragmentCodecsBinding(rootView, backButton, codecsList, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
