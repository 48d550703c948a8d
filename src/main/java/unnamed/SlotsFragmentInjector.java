package unnamed;

import org.welrivel.videosoftphone.ui.call.slots.SlotsFragment;

/**
 * Injects dependencies into a SlotsFragment.
 */
public interface SlotsFragmentInjector {
    void injectSlotsFragment(SlotsFragment slotsFragment);
}
