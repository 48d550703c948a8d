package unnamed;

import org.welrivel.videosoftphone.ui.settings.SettingsViewModel;

/**
 * Reloads the settings list once a change is done (after re-registering, where that was needed).
 * kind only tells the call sites apart; every kind reloads.
 */
public final class SettingsRefresher implements Runnable {
    public final SettingsViewModel viewModel;
    public final int kind;

    public SettingsRefresher(SettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.loadSettings();
    }
}
