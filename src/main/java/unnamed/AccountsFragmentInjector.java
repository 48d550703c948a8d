package unnamed;

import org.welrivel.videosoftphone.ui.main.accounts.AccountsFragment;

/**
 * Injects dependencies into a AccountsFragment.
 */
public interface AccountsFragmentInjector {
    void injectAccountsFragment(AccountsFragment accountsFragment);
}
