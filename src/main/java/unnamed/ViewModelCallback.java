package unnamed;

import org.welrivel.videosoftphone.ui.main.acc_settings.AccSettingsViewModel;

/**
 * Runs once an edited account field is saved and, for an active account, registered again: the
 * list is rebuilt and the loading state turned off.
 */
public final class ViewModelCallback implements Runnable {
    public final AccSettingsViewModel viewModel;
    public final int kind;

    public ViewModelCallback(AccSettingsViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        new ItemsRefresher(viewModel, kind).run();
    }
}
