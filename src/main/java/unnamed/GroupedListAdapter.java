/*
 * Builds rows for a list grouped under headers, where every item is a HeaderItem. Its headerId
 * decides which header it falls under, and its viewType picks one of two row layouts.
 * onCreateHolder inflates either an item row wired to the account-click callback, or an action row
 * with two image buttons wired to the edit, delete and select callbacks. onCreateHeaderHolder
 * inflates a header whose root is a single TextView. The four callbacks are fixed at construction
 * and handed to the holders created here.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

import org.welrivel.java_core.interfaces.ActionWithValue;
import org.welrivel.java_core.list_adapters.VBBindViewHolder;
import org.welrivel.java_core.list_adapters.VBListTypedHeaderAdapter;

public class GroupedListAdapter extends VBListTypedHeaderAdapter {

    public final ActionWithValue<Long> onAccountClick;
    public final ActionWithValue<String> onEditClick;
    public final ActionWithValue<String> onDeleteClick;
    public final ActionWithValue<String> onSelectClick;

    public GroupedListAdapter(
            ActionWithValue<Long> onAccountClick,
            ActionWithValue<String> onEditClick,
            ActionWithValue<String> onDeleteClick,
            ActionWithValue<String> onSelectClick
    ) {
        // Differences between submitted lists are worked out by HeaderItemDiffCallback.
        super(new HeaderItemDiffCallback());
        this.onAccountClick = onAccountClick;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.onSelectClick = onSelectClick;
    }

    @Override
    public String getHeaderId(Object item) {
        // Items must be HeaderItem instances; any other type throws ClassCastException here and in
        // getItemViewType.
        return ((HeaderItem) item).headerId;
    }

    @Override
    public int getItemViewType(Object item) {
        return ((HeaderItem) item).viewType;
    }

    @Override
    public VBBindViewHolder<?, HeaderItem> onCreateHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Id reported when a required child view is missing from the inflated layout
        int missingViewId = 2131231272;
        // Only view type 0 gets the item row; every other value, not just 1, falls through to the
        // action row.
        if (viewType == 0) {
            View view = inflater.inflate(2131427451, parent, false);
            // Child views are looked up one at a time, and the first one missing stops the
            // lookups, so the exception names only that view. Example: the icon is found but the
            // detail text is not, so missingViewId becomes the detail id and the title is never
            // looked up.
            ImageView iconView = (ImageView) ViewFinder.findChildViewById(view, 2131230993);
            if (iconView != null) {
                TextView detailView = (TextView) ViewFinder.findChildViewById(view, 2131231267);
                if (detailView != null) {
                    TextView titleView = (TextView) ViewFinder.findChildViewById(view, 2131231272);
                    // A missing title needs no branch, because missingViewId already starts at the
                    // title's id.
                    if (titleView != null) {
                        // The inflated root itself is cast, so the layout's top element must be a
                        // LinearLayout.
                        LinearLayout root = (LinearLayout) view;
                        return new ItemViewHolder(
                                new ItemRowBinding(root, iconView, detailView, titleView),
                                onAccountClick
                        );
                    }
                } else {
                    missingViewId = 2131231267;
                }
            } else {
                missingViewId = 2131230993;
            }
            // Reached only after a failed lookup; getResourceName turns the numeric id into its
            // resource name for the message.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
        } else {
            // Same missing-view pattern as above, checking two image buttons and then the shared
            // title id.
            View view = inflater.inflate(2131427453, parent, false);
            ImageButton firstButton = (ImageButton) ViewFinder.findChildViewById(view, 2131230952);
            if (firstButton != null) {
                ImageButton secondButton = (ImageButton) ViewFinder.findChildViewById(view, 2131230970);
                if (secondButton != null) {
                    TextView titleView = (TextView) ViewFinder.findChildViewById(view, 2131231272);
                    if (titleView != null) {
                        LinearLayout root = (LinearLayout) view;
                        // This holder receives the edit, delete and select callbacks;
                        // onAccountClick goes only to item rows.
                        return new ActionViewHolder(
                                new ActionRowBinding(root, firstButton, secondButton, titleView),
                                onEditClick,
                                onDeleteClick,
                                onSelectClick
                        );
                    }
                } else {
                    missingViewId = 2131230970;
                }
            } else {
                missingViewId = 2131230952;
            }
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
        }
    }

    @Override
    public VBBindViewHolder<?, HeaderItem> onCreateHeaderHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131427452, parent, false);
        // Throws NullPointerException with the message "rootView" if inflation returned null.
        Objects.requireNonNull(view, "rootView");
        // The header layout's root is the TextView, so it fills both the root and the text slots
        // of the binding.
        TextView textView = (TextView) view;
        return new HeaderViewHolder(
                new HeaderItemBinding(textView, textView)
        );
    }
}
