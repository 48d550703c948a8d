package unnamed;

import org.welrivel.videosoftphone.ui.login.LoginFragment;

/**
 * Hands the login screen's events to TaskAdapter kind 20, which acts on them for the fragment.
 */
public final class LoginEventObserver implements Callback<LoginEvent> {
    public final LoginFragment fragment;

    public LoginEventObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(LoginEvent event) {
        new TaskAdapter(fragment).onStateChanged(event);
    }
}
