/*
 * Swaps the child fragment shown in one container of the host fragment according to a tab id, and
 * remembers the last id that was switched to.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class TabNavigator {

    public final Fragment fragment;

    /**
     * Starts at the id that selectTab maps to StartTabFragment.
     */
    public int selectedTab = 2131231084;

    public TabNavigator(Fragment fragment) {
        this.fragment = fragment;
    }

    public void selectTab(int id) {
        try {
            FragmentManager manager = fragment.getChildFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();

            ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0);

            final Fragment newFragment;
            // Any id not listed falls back to FallbackTabFragment; a new instance is created on
            // every call, even for the tab already shown.
            switch (id) {
                case 2131231079:
                    newFragment = new ContactsFragment();
                    break;
                case 2131231083:
                    newFragment = new SecondaryTabFragment();
                    break;
                case 2131231084:
                    newFragment = new StartTabFragment();
                    break;
                case 2131231085:
                    newFragment = new ExtraTabFragment();
                    break;
                default:
                    newFragment = new FallbackTabFragment();
                    break;
            }

            ft.replace(2131230934, newFragment);
            // commit only schedules the transaction; selectedTab is updated only if nothing above
            // threw, so a failure leaves the previous id in place.
            ft.commit();

            selectedTab = id;
        } catch (Exception e) {
            // a failed tab switch is ignored
        }
    }
}
