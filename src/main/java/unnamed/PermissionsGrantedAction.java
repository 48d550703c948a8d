package unnamed;

import org.welrivel.videosoftphone.ui.main.MainFragment;

/**
 * Runs when the start-up permission request (READ_CONTACTS) is granted: the contacts are read
 * again and the next start-up alert, if any, follows.
 */
public final class PermissionsGrantedAction implements Runnable {
    public final MainFragment fragment;
    public final MainEvent.RequestPermissions event;

    public PermissionsGrantedAction(MainFragment fragment, MainEvent.RequestPermissions event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void run() {
        fragment.viewModel.updateContactsUseCase.invoke();
        fragment.viewModel.navigator.navigate();
    }
}
