/*
 * Declares the single injection hook through which the dial pad fragment receives its
 * dependencies.
 */
package unnamed;

import org.welrivel.videosoftphone.ui.call.number.dialpad.CallDialPadFragment;

/**
 * Injects dependencies into a CallDialPadFragment.
 */
public interface CallDialPadFragmentInjector {
    void injectCallDialPadFragment(CallDialPadFragment callDialPadFragment);
}
