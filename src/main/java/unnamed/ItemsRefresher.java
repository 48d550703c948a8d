package unnamed;

import org.welrivel.videosoftphone.ui.main.acc_settings.AccSettingsViewModel;

/**
 * Ends an account settings action: the list is rebuilt and the loading state turned off.
 */
public final class ItemsRefresher implements Runnable {
    public final AccSettingsViewModel viewModel;
    public final int kind;

    public ItemsRefresher(AccSettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.buildItems();
        viewModel.eventChannel.setLoading(false);
    }
}
