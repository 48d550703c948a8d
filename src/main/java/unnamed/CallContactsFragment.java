/*
 * Fragment that shows contacts for placing a call. It inflates its layout into a binding and gets
 * its view model in onCreate. In onViewCreated it connects a grouped list adapter with sticky
 * headers to the recycler view and subscribes to the view model's contacts. The three adapter
 * callbacks and the contacts observer are all id objects built over this fragment and told apart
 * by the integers 0 to 3.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.welrivel.java_core.list_adapters.StickyHeaderDecoration;
import org.welrivel.videosoftphone.ui.call.number.contacts.CallContactsViewModel;

public class CallContactsFragment extends Hilt_CallContactsFragment {
    public static final int DEFAULT_FLAG = 0;
    public CallContactsViewModel viewModel;

    @Override
    public ViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates without attaching to the parent, so attaching the root is left to the caller.
        View inflate = layoutInflater.inflate(2131427380, viewGroup, false);
        int i = R.id.list;
        View listView = ViewFinder.findChildViewById(inflate, R.id.list);
        if (listView != null) {
            LinearLayoutBinding listBinding = new LinearLayoutBinding((LinearLayout) listView, (LinearLayout) listView);
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.recycler_view);
            if (recyclerView != null) {
                return new CallContactsBinding((FrameLayout) inflate, listBinding, recyclerView);
            }
            // Reached only when the list was found but the recycler view was not, so the error
            // names the recycler view's resource instead of the list's.
            i = R.id.recycler_view;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The provider is scoped to this fragment, so the view model lasts as long as the
        // fragment.
        this.viewModel = new ViewModelProvider(this).get(CallContactsViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        GroupedListAdapter groupedListAdapter = new GroupedListAdapter(new id(this, 0), new id(this, 1), new id(this, 2), null);
        StickyHeaderDecoration stickyHeaderDecoration = new StickyHeaderDecoration<>(groupedListAdapter, true);
        ((CallContactsBinding) this.binding).recyclerView.setAdapter(groupedListAdapter);
        ((CallContactsBinding) this.binding).recyclerView.addItemDecoration(stickyHeaderDecoration, -1);
        // Observing with the view's lifecycle owner stops contact updates once the view is
        // destroyed.
        this.viewModel.contacts.observe(getViewLifecycleOwner(), new id(this, 3));
    }
}
