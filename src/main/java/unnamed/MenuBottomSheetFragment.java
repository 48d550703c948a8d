/*
 * Builds a bottom sheet from a menu when its view is created. The subclass fills a new MenuBuilder
 * in onCreateMenu, and each visible item becomes a padded text row in the ll_menu container. A
 * click on a row goes through a FragmentMenuListener made with flag 0. If menuEvents is set, a
 * second listener made with flag 1 observes its FragmentEvents while the view lives.
 */
package unnamed;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet listing a menu. The subclass fills the menu and names the handler of its items;
 * FragmentMenuListener passes item clicks to menuHandler and shows the menu's events.
 */
public abstract class MenuBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * This is the flag the row click listener is made with; the event listener uses 1 instead.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Handles a clicked menu item by its id.
     */
    public interface MenuHandler {
        void onItemSelected(int itemId);
    }

    public MenuHandler menuHandler;
    /**
     * The channel the menu's FragmentEvents arrive on.
     */
    public EventChannel menuEvents;

    public abstract void onCreateMenu(Menu menu);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more_options, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new menu is built for each view, so a recreated view rebuilds its rows from
        // onCreateMenu.
        Menu menu = new MenuBuilder(requireContext());
        onCreateMenu(menu);
        FragmentMenuListener clickListener = new FragmentMenuListener(this, DEFAULT_FLAG);
        LinearLayout rows = view.findViewById(R.id.ll_menu);
        // 16dp converted to pixels; for example, it is 48 px at a density of 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Hidden items get no row, but they still count in menu.size().
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(requireContext());
            row.setText(item.getTitle());
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> clickListener.onMenuItemClick(item));
            rows.addView(row);
        }
        // menuEvents is checked only here, so it must be set before the view is created. Observing
        // with the view's lifecycle owner stops delivery when the view is destroyed.
        if (menuEvents != null) {
            FragmentMenuListener eventListener = new FragmentMenuListener(this, 1);
            menuEvents.channel.observe(getViewLifecycleOwner(), FragmentEvent.class, eventListener::onEvent);
        }
    }
}
