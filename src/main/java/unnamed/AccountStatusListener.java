/*
 * Bridges the SIP layer's status callback to the accounts screen by rebuilding its whole list.
 */
package unnamed;

import org.welrivel.sip.logic.callbacks.AccStatusUpdated;
import org.welrivel.sip.logic.models.SipStatus;
import org.welrivel.videosoftphone.ui.main.accounts.AccountsViewModel;

/**
 * Any account's status change rebuilds the accounts list.
 */
public final class AccountStatusListener implements AccStatusUpdated {
    public final AccountsViewModel viewModel;

    public AccountStatusListener(AccountsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onUpdated(int accId, SipStatus status) {
        // accId and status are ignored, so a change to any one account triggers a full reload of
        // the list.
        viewModel.loadAccounts();
    }
}
