/*
 * Builds the contacts screen: inflate turns the layout into a ContactsBinding after checking that
 * each required child view exists, and the lifecycle methods then wire that binding to a
 * ContactsViewModel. onCreate obtains the view model. onViewCreated attaches click listeners, a
 * text watcher, the list adapter with sticky headers and LiveData observers. onResume asks the
 * model to refresh contacts, and onPause hides the keyboard. The inherited binding field is cast
 * to ContactsBinding, the type inflate returns, and the view model must exist before onViewCreated
 * or onResume use it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.welrivel.java_core.KeyboardUtils;
import org.welrivel.java_core.OnTextChangedListener;
import org.welrivel.java_core.list_adapters.StickyHeaderDecoration;
import org.welrivel.videosoftphone.ui.main.contacts.ContactsViewModel;

public class ContactsFragment extends BindingFragment {
    /**
     * Assigned in onCreate; the Fragment lifecycle runs onCreate before onViewCreated and
     * onResume, which both dereference it.
     */
    public ContactsViewModel viewModel;

    public static final int STATE_IDLE = 0;

    @Override
    public ViewBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated tree is returned without being added to
        // container; the root must be a CoordinatorLayout or the cast in the return throws
        // ClassCastException.
        View view = inflater.inflate(2131427386, container, false);
        // Id of the view currently looked up, reported when it is missing
        int missingId = 2131230807;
        // Lookups run in a fixed order and each nested branch continues only on success, so the
        // first absent view stops the search and missingId names it; later views are never
        // checked.
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, 2131230807);
        if (appBar != null) {
            missingId = 2131230817;
            Button actionButton = (Button) ViewBindings.findChildViewById(view, 2131230817);
            if (actionButton != null) {
                missingId = 2131230915;
                EditText textInput = (EditText) ViewBindings.findChildViewById(view, 2131230915);
                if (textInput != null) {
                    missingId = 2131230954;
                    ImageButton firstImageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131230954);
                    if (firstImageButton != null) {
                        missingId = 2131230964;
                        ImageButton secondImageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131230964);
                        if (secondImageButton != null) {
                            missingId = 2131230999;
                            View included = ViewBindings.findChildViewById(view, 2131230999);
                            if (included != null) {
                                // The included child must be a LinearLayout; it is passed as both
                                // constructor arguments of its own binding.
                                LinearLayout includedRoot = (LinearLayout) included;
                                IncludeLayoutBinding includeBinding = new IncludeLayoutBinding(includedRoot, includedRoot);
                                missingId = 2131231001;
                                LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231001);
                                if (firstLayout != null) {
                                    missingId = 2131231014;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131231014);
                                    if (frameLayout != null) {
                                        missingId = 2131231016;
                                        LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231016);
                                        if (secondLayout != null) {
                                            missingId = 2131231140;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131231140);
                                            if (recyclerView != null) {
                                                missingId = 2131231200;
                                                LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231200);
                                                if (actionLayout != null) {
                                                    // Reached only when all eleven lookups succeeded.
                                                    return new ContactsBinding((CoordinatorLayout) view, appBar, actionButton,
                                                            textInput, firstImageButton, secondImageButton, includeBinding,
                                                            firstLayout, frameLayout, secondLayout, recyclerView, actionLayout);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Falling out of the nesting means some lookup returned null; getResourceName turns the
        // recorded id into its full package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The provider is scoped to this fragment, so the same view model instance is returned
        // again after a configuration change recreates the fragment.
        viewModel = new ViewModelProvider(this).get(ContactsViewModel.class);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Hides the soft keyboard attached to the text input whenever the fragment leaves the
        // foreground.
        KeyboardUtils.hideKeyboard(((ContactsBinding) binding).textInput);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the first, so contacts are reloaded each time the screen
        // comes back.
        viewModel.refreshContacts();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((ContactsBinding) binding).secondImageButton.setOnClickListener(new ContactsClickListener(this, 0));
        ((ContactsBinding) binding).firstImageButton.setOnClickListener(new ContactsClickListener(this, 2));

        // Observers use the view lifecycle owner, so they are removed when the view is destroyed
        // and are not duplicated when onViewCreated runs again for a new view.
        viewModel.permissionGranted.observe(getViewLifecycleOwner(), new ContactsFragmentCallback(this, 1));

        ((ContactsBinding) binding).textInput.addTextChangedListener(new OnTextChangedListener(new ContactsFragmentCallback(this, 2)));

        viewModel.permissionState.observe(getViewLifecycleOwner(), new ContactsFragmentCallback(this, 3));

        GroupedListAdapter adapter = new GroupedListAdapter(new ContactsFragmentCallback(this, 4),
                new ContactsFragmentCallback(this, 5), new ContactsFragmentCallback(this, 6), null);

        // The decoration reads headers from the same adapter the RecyclerView uses; index -1
        // appends it after any existing decorations.
        StickyHeaderDecoration decor = new StickyHeaderDecoration(adapter, true);
        ((ContactsBinding) binding).recyclerView.setAdapter(adapter);
        ((ContactsBinding) binding).recyclerView.addItemDecoration(decor, -1);
        viewModel.contactsList.observe(getViewLifecycleOwner(), new ContactsFragmentCallback(this, 7));

        ((ContactsBinding) binding).actionButton.setOnClickListener(new ContactsClickListener(this, 3));
        ((ContactsBinding) binding).actionLayout.setOnClickListener(new ContactsClickListener(this, 1));

        // The event bus observer is registered for ContactsEvent and is also bound to the view
        // lifecycle.
        viewModel.eventSender.bus.observe(getViewLifecycleOwner(), ContactsEvent.class, new ContactsFragmentCallback(this, 0));
    }
}
