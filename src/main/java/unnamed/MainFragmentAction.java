package unnamed;

import org.welrivel.videosoftphone.ui.main.MainFragment;

/**
 * Permission results on the main screen. Kind 0: the start-up request was denied; it is not asked
 * again at start and the next start-up alert follows. Any other kind: the contacts permission
 * asked from the contacts tab was granted, so the contacts are read again.
 */
public final class MainFragmentAction implements Runnable {
    public final MainFragment fragment;
    public final int kind;

    public MainFragmentAction(MainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            fragment.viewModel.navigator.skipContactsPermission();
            fragment.viewModel.navigator.navigate();
        } else {
            fragment.viewModel.updateContactsUseCase.invoke();
        }
    }
}
