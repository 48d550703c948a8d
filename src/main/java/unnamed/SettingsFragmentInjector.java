package unnamed;

import org.welrivel.videosoftphone.ui.settings.SettingsFragment;

/**
 * Injects dependencies into a SettingsFragment.
 */
public interface SettingsFragmentInjector {
    void injectSettingsFragment(SettingsFragment settingsFragment);
}
