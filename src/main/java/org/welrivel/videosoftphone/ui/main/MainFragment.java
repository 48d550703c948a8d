/*
 * Hosts the bottom-navigation screen: it inflates a layout holding a navigation bar and a content
 * frame, creates a MainViewModel and a TabNavigator in onCreate, and connects both to the view in
 * onViewCreated. Tab selections and view-model events both go to MainEventHandler instances told
 * apart by an integer. Each resume asks the view model to route to the first screen and, if the
 * host activity holds a pending number, switches to the numpad tab and checks its menu item. The
 * host must be a MainActivity, because onResume casts it.
 */
package org.welrivel.videosoftphone.ui.main;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Objects;

import org.welrivel.java_core.PermissionRequestLauncher;
import org.welrivel.videosoftphone.R;
import org.welrivel.videosoftphone.ui.MainActivity;

import unnamed.DispatchRunnable;
import androidx.viewbinding.ViewBinding;
import unnamed.MainBinding;
import unnamed.MainEvent;
import unnamed.MainEventHandler;
import unnamed.MainFragmentBase;
import unnamed.TabNavigator;
import unnamed.ViewFinder;

public class MainFragment extends MainFragmentBase {
    public MainViewModel viewModel;
    public PermissionRequestLauncher permissionLauncher;
    /**
     * Created in onCreate and read in onViewCreated and onResume; its selectedTab holds a menu
     * item id.
     */
    public TabNavigator tabNavigator;

    @Override
    public ViewBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // The root must be a RelativeLayout, because the binding casts it.
        View view = inflater.inflate(2131427390, container, false);
        // each required child is looked up in turn; the id of the first missing one is reported
        int missingId = 2131230834;
        BottomNavigationView bottomNavigation = (BottomNavigationView) ViewFinder.findChildViewById(view, 2131230834);
        if (bottomNavigation != null) {
            missingId = 2131230934;
            FrameLayout content = (FrameLayout) ViewFinder.findChildViewById(view, 2131230934);
            if (content != null) {
                return new MainBinding((RelativeLayout) view, bottomNavigation, content);
            }
        }
        // getResourceName throws Resources.NotFoundException for an id with no resource name, in
        // place of the NullPointerException below.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // Built before the view exists, so it lasts across view recreation within the same
        // fragment instance.
        tabNavigator = new TabNavigator(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so coming back to this screen checks the saved
        // flag and the account list again.
        viewModel.routeInitialScreen();

        // A host that is not a MainActivity throws ClassCastException at this cast.
        if (((MainActivity) getActivity()).hasPendingNumber()) {
            // The menu item is also checked by hand, so the bottom bar shows the tab that was just
            // selected.
            tabNavigator.selectTab(R.id.navigation_numpad);
            ((MainBinding) binding).bottomNavigation.getMenu().findItem(R.id.navigation_numpad).setChecked(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Menu menu = ((MainBinding) binding).bottomNavigation.getMenu();
        // Throws NullPointerException right away if onCreate has not built the navigator.
        Objects.requireNonNull(tabNavigator);
        // new Handler() with no looper uses the current thread's looper, so the navigator is
        // dispatched on this thread 300 ms later.
        new Handler().postDelayed(new DispatchRunnable(tabNavigator), 300L);
        // update selection
        menu.findItem(tabNavigator.selectedTab).setChecked(true);
        // monitor page switches
        ((MainBinding) binding).bottomNavigation.setOnItemSelectedListener(new MainEventHandler(this, 0));

        // Tied to the view lifecycle owner, so the observer goes away with the view.
        viewModel.eventChannel.events.observe(getViewLifecycleOwner(), MainEvent.class, new MainEventHandler(this, 1));
    }
}
