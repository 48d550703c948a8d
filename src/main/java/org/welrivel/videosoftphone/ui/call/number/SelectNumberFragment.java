/*
 * Shows one of three number-picking screens as a child fragment in fl_select_number and passes the
 * sheet's call type on to whichever screen it creates. The chosen tab is held in two places:
 * selectedTab is the tab whose screen this instance last created, and tabRestorer.savedState is
 * the tab written to the saved-state bundle. onCreate seeds savedState from the bundle, or uses
 * the keypad when there is none. onViewCreated wires the three tab buttons and then posts a
 * DispatchRunnable holding tabRestorer to the view. From then on, view model events close the
 * sheet or show toasts.
 */
package org.welrivel.videosoftphone.ui.call.number;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import org.welrivel.videosoftphone.R;
import org.welrivel.videosoftphone.ui.call.number.dialpad.CallDialPadFragment;
import org.welrivel.videosoftphone.ui.call.number.recents.CallRecentsFragment;

import unnamed.CallContactsFragment;
import unnamed.CallType;
import unnamed.DispatchRunnable;
import unnamed.FragmentEvent;
import unnamed.Hilt_SelectNumberFragment;
import unnamed.StateRestorer;

/**
 * Add-call sheet: picks the number of a new call ("type" argument: its CallType) from a keypad,
 * the recent calls or the contacts, one tab at a time. The tab survives recreation.
 */
public class SelectNumberFragment extends Hilt_SelectNumberFragment {
    public static final String KEY_TAB = "tab";
    public static final int TAB_DIAL_PAD = 0;
    public static final int TAB_RECENTS = 1;
    public static final int TAB_CONTACTS = 2;

    public SelectNumberViewModel viewModel;
    /**
     * -1 matches no tab constant, so the first selectTab on this instance goes on to create a
     * screen.
     */
    public int selectedTab = -1;
    /**
     * savedState is written by both onCreate and selectTab, and restore feeds it back into
     * selectTab.
     */
    public final StateRestorer tabRestorer = new StateRestorer() {
        @Override
        public void restore(int savedState) {
            selectTab(savedState);
        }
    };

    public static SelectNumberFragment newInstance(CallType type) {
        SelectNumberFragment fragment = new SelectNumberFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SelectNumberViewModel.class);
        // Bundle.getInt returns 0, which is TAB_DIAL_PAD, when KEY_TAB is absent from a non-null
        // bundle. Both branches therefore fall back to the keypad.
        tabRestorer.savedState = savedInstanceState != null ? savedInstanceState.getInt(KEY_TAB) : TAB_DIAL_PAD;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_number, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_tab_dialpad).setOnClickListener(v -> selectTab(TAB_DIAL_PAD));
        view.findViewById(R.id.btn_tab_recents).setOnClickListener(v -> selectTab(TAB_RECENTS));
        view.findViewById(R.id.btn_tab_contacts).setOnClickListener(v -> selectTab(TAB_CONTACTS));
        // view.post runs the runnable later on the main thread, after onViewCreated and the tab
        // listeners above are in place.
        view.post(new DispatchRunnable(tabRestorer));
        // The picked number starts the call and closes this sheet; a refused number is shown.
        viewModel.events.channel.observe(getViewLifecycleOwner(), FragmentEvent.class, this::onEvent);
    }

    /**
     * Any other FragmentEvent kind is ignored.
     */
    public void onEvent(FragmentEvent event) {
        if (event instanceof FragmentEvent.Dismiss) {
            dismiss();
        } else if (event instanceof FragmentEvent.ShowMessage) {
            Toast.makeText(requireContext(), ((FragmentEvent.ShowMessage) event).message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The tab's screen is created again only when another tab is chosen or none is shown yet, so
     * a screen the fragment manager restored keeps its state.
     */
    public void selectTab(int tab) {
        // selectTab can run from a posted runnable or a restorer after the view is gone. With no
        // view there is nothing to mark or host, so it returns.
        View view = getView();
        if (view == null) {
            return;
        }
        // The highlight is set before the early return, so tapping the tab already shown still
        // refreshes all three marks.
        view.findViewById(R.id.btn_tab_dialpad).setSelected(tab == TAB_DIAL_PAD);
        view.findViewById(R.id.btn_tab_recents).setSelected(tab == TAB_RECENTS);
        view.findViewById(R.id.btn_tab_contacts).setSelected(tab == TAB_CONTACTS);
        // The replace is skipped only when this instance created this tab's screen and the
        // container still holds a fragment. For example, tapping Recents twice replaces once.
        if (tab == selectedTab && getChildFragmentManager().findFragmentById(R.id.fl_select_number) != null) {
            return;
        }
        selectedTab = tab;
        // Keeping savedState in step makes onSaveInstanceState write the tab last shown rather
        // than the one read in onCreate.
        tabRestorer.savedState = tab;
        Fragment screen;
        if (tab == TAB_RECENTS) {
            screen = new CallRecentsFragment();
        } else if (tab == TAB_CONTACTS) {
            screen = new CallContactsFragment();
        } else {
            // Any value other than 1 or 2, including -1, falls back to the keypad.
            screen = new CallDialPadFragment();
        }
        Bundle args = new Bundle();
        // Every tab screen gets the call type under the same "type" key that newInstance uses for
        // this sheet.
        args.putSerializable("type", viewModel.callType);
        screen.setArguments(args);
        // commit is asynchronous, so findFragmentById can still return the old screen right after
        // this call.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_select_number, screen).commit();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // savedState is written instead of selectedTab, because selectedTab stays -1 until a
        // screen is created.
        outState.putInt(KEY_TAB, tabRestorer.savedState);
    }
}
