package unnamed;

import org.welrivel.videosoftphone.ui.main.recents.RecentsFragment;

/**
 * Injects dependencies into a RecentsFragment.
 */
public interface RecentsFragmentInjector {
    void injectRecentsFragment(RecentsFragment recentsFragment);
}
