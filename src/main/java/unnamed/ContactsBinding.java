/*
 * Keeps the views of the contacts tab's layout so ContactsFragmentCallback can switch them:
 * textInput and secondLayout for search, and includeBinding, actionButton, firstLayout and
 * recyclerView for the three ContactsState screens. The constructor stores each reference
 * unchecked, and getRoot returns the coordinator layout itself.
 */
package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of fragment_contacts: the search field, its buttons, the permission and empty layouts
 * and the contacts list.
 */
public final class ContactsBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final AppBarLayout appBar;
    public final Button actionButton;
    public final EditText textInput;
    public final ImageButton firstImageButton;
    public final ImageButton secondImageButton;
    /**
     * A nested binding, not a view: its getRoot() is the view the callback hides or shows for the
     * permission state.
     */
    public final IncludeLayoutBinding includeBinding;
    public final LinearLayout firstLayout;
    public final FrameLayout frameLayout;
    public final LinearLayout secondLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout actionLayout;

    public ContactsBinding(CoordinatorLayout rootView, AppBarLayout appBar, Button actionButton, EditText textInput, ImageButton firstImageButton, ImageButton secondImageButton, IncludeLayoutBinding includeBinding, LinearLayout firstLayout, FrameLayout frameLayout, LinearLayout secondLayout, RecyclerView recyclerView, LinearLayout actionLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.textInput = textInput;
        this.firstImageButton = firstImageButton;
        this.secondImageButton = secondImageButton;
        this.includeBinding = includeBinding;
        this.firstLayout = firstLayout;
        this.frameLayout = frameLayout;
        this.secondLayout = secondLayout;
        this.recyclerView = recyclerView;
        this.actionLayout = actionLayout;
    }

    /**
     * Returning CoordinatorLayout instead of View is allowed here as a covariant override of
     * ViewBinding.getRoot.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
