/*
 * A single-method contract: whoever implements it receives the AccSettingsFragment instance and
 * fills in what it needs.
 */
package unnamed;

import org.welrivel.videosoftphone.ui.main.acc_settings.AccSettingsFragment;

/**
 * Injects dependencies into a AccSettingsFragment.
 */
public interface AccSettingsFragmentInjector {
    void injectAccSettingsFragment(AccSettingsFragment accSettingsFragment);
}
