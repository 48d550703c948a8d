/*
 * Holds the views of the main screen layout, each already found by the caller: the root
 * RelativeLayout, the bottom navigation and the frame that the tab screens are placed in.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of fragment_main: the bottom navigation and the container of the tab screens.
 */
public final class MainBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout content;

    public MainBinding(RelativeLayout rootView, BottomNavigationView bottomNavigation, FrameLayout content) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.content = content;
    }

    /**
     * This is the ViewBinding contract: the root is the top view of the bound layout.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
