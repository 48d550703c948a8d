package unnamed;

import org.welrivel.videosoftphone.ui.main.accounts.AccountsFragment;

/**
 * TabNavigator's tab for any other menu id (navigation_accounts): the accounts.
 */
public class FallbackTabFragment extends AccountsFragment {
}
