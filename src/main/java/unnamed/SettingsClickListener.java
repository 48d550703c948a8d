/*
 * Click listener that sends a settings event through the settings fragment's view model channel.
 * The event is chosen by the action code given at construction.
 */
package unnamed;

import android.view.View;

import org.welrivel.videosoftphone.ui.settings.SettingsFragment;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;
    public final int action;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SettingsFragment settingsFragment = this.settingsFragment;
        // Action 0 sends OpenAction, and any other value sends HomeAction.
        if (i == 0) {
            settingsFragment.viewModel.events.channel.sendValue(new SettingsEvent.OpenAction());
            return;
        }
        settingsFragment.viewModel.events.channel.sendValue(new SettingsEvent.HomeAction());
    }

    public SettingsClickListener(SettingsFragment settingsFragment, int i) {
        this.action = i;
        this.settingsFragment = settingsFragment;
    }
}
