package unnamed;

import org.welrivel.videosoftphone.ui.call.multicals.MultiCallsFragment;

/**
 * Injects dependencies into a MultiCallsFragment.
 */
public interface MultiCallsFragmentInjector {
    void injectMultiCallsFragment(MultiCallsFragment multiCallsFragment);
}
