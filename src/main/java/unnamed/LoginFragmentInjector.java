package unnamed;

import org.welrivel.videosoftphone.ui.login.LoginFragment;

/**
 * Injects dependencies into a LoginFragment.
 */
public interface LoginFragmentInjector {
    void injectLoginFragment(LoginFragment loginFragment);
}
