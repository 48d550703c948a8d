package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationBarView;

/**
 * The menu listeners the screens implement: a bottom navigation's item selection and a toolbar's
 * menu item clicks. Both report a click with onMenuItemClick.
 */
public final class MenuController {
    private MenuController() {
    }

    /**
     * A bottom navigation's item selection; returning true selects the item.
     */
    public interface MenuItemListener extends NavigationBarView.OnItemSelectedListener {
        boolean onMenuItemClick(MenuItem item);

        @Override
        default boolean onNavigationItemSelected(MenuItem item) {
            return onMenuItemClick(item);
        }
    }

    /**
     * A toolbar's menu item click; returning true marks it handled.
     */
    public interface OnMenuItemClickListener extends Toolbar.OnMenuItemClickListener {
    }
}
