package unnamed;

import org.welrivel.videosoftphone.ui.call.options.MoreOptionsFragment;

/**
 * Injects dependencies into a MoreOptionsFragment.
 */
public interface MoreOptionsFragmentInjector {
    void injectMoreOptionsFragment(MoreOptionsFragment moreOptionsFragment);
}
