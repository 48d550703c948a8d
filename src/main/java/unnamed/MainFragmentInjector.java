/*
 * Injection point that fills in the dependencies of a MainFragment.
 */
package unnamed;

import org.welrivel.videosoftphone.ui.main.MainFragment;

public interface MainFragmentInjector {
    void injectMainFragment(MainFragment mainFragment);
}
