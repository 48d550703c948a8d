/*
 * Declares the single injection hook through which the call screen's recents fragment receives its
 * dependencies.
 */
package unnamed;

import org.welrivel.videosoftphone.ui.call.number.recents.CallRecentsFragment;

/**
 * Injects dependencies into a CallRecentsFragment.
 */
public interface CallRecentsFragmentInjector {
    void injectCallRecentsFragment(CallRecentsFragment callRecentsFragment);
}
