/*
 * Holds the views of the call contacts screen, so code reaches them through fields instead of
 * lookups; the root frame is returned as the view to attach.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_call_contacts: the included list layout and the contacts list.
 */
public final class CallContactsBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * The included layout's own binding, not a raw view.
     */
    public final LinearLayoutBinding list;
    public final RecyclerView recyclerView;

    public CallContactsBinding(FrameLayout rootView, LinearLayoutBinding list, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.list = list;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
