package unnamed;

import org.welrivel.videosoftphone.ui.main.dialpad.DialPadFragment;

/**
 * Injects dependencies into a DialPadFragment.
 */
public interface DialPadFragmentInjector {
    void injectDialPadFragment(DialPadFragment dialPadFragment);
}
