package org.welrivel.sip.logic.usecases.accounts;

import java.util.List;

import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.models.SipAccount;
import org.welrivel.sip.logic.models.SipStatus;

/**
 * This UseCase handles status of SipAccounts.
 * Pushes statuses into the repository.
 */
public class AccountStatusUseCase {
    private final SipAccountsRepository sipAccountsRepository;

    public AccountStatusUseCase(SipAccountsRepository sipAccountsRepository) {
        this.sipAccountsRepository = sipAccountsRepository;
    }

    /**
     * Handles a network state change
     */
    public void onNetworkChanged(boolean networkConnected) {
        // Only a lost connection is handled here. Regaining the network changes no status in this
        // method.
        if (!networkConnected) {
            //if lost network set all accounts status as LOST_CONNECTION
            List<SipAccount> sipAccounts = sipAccountsRepository.getSipAccountData().sipAccounts;
            for (SipAccount account : sipAccounts) {
                sipAccountsRepository.putStatus(account.id, SipStatus.LOST_CONNECTION);
            }
        }

    }

    /**
     * Handles a SipAccount being registered. Pushes registration success.
     */
    public void onRegistered(long sdkAccountID) {
        // Statuses are keyed by the app's account id, so the SDK id is mapped back to it first.
        int accountId = sipAccountsRepository.getAccIdBySdkAccId(sdkAccountID);
        sipAccountsRepository.putStatus(accountId, SipStatus.REGISTERED);
    }

    /**
     * Handles a SipAccount failing to register. Stores the error and pushes registration failure.
     */
    public void onRegistrationFailed(long sdkAccountID, int statusCode, String statusText) {
        int accountId = sipAccountsRepository.getAccIdBySdkAccId(sdkAccountID);
        // The error text is stored before the ERROR status is pushed, so the message is in place
        // when the status changes. For example, 403 and "Forbidden" give "403: Forbidden".
        sipAccountsRepository.putError(accountId, statusCode + ": " + statusText);
        sipAccountsRepository.putStatus(accountId, SipStatus.ERROR);
    }

    /**
     * Handles a SipAccount being unregistered. Pushes unregistration.
     */
    public void onUnRegistered(long sdkAccountID) {
        int accountId = sipAccountsRepository.getAccIdBySdkAccId(sdkAccountID);
        sipAccountsRepository.putStatus(accountId, SipStatus.UNREGISTERED);
    }

    /**
     * Pushes REGISTERING status for the account, or an error if it has no SDK account id.
     */
    public void registering(int accountId) {
        long sdkAccountID = sipAccountsRepository.getSdkAccIdByAccId(accountId);
        // -1 means the account has no SDK account id and so cannot register. It gets an error and
        // the ERROR status instead of REGISTERING.
        if (sdkAccountID == -1) {
            sipAccountsRepository.putError(accountId, "503: Please verify entered information");
            sipAccountsRepository.putStatus(accountId, SipStatus.ERROR);
            return;
        }
        sipAccountsRepository.putStatus(accountId, SipStatus.REGISTERING);
    }

    /**
     * Pushes status REGISTERING for all active accounts.
     */
    public void registeringAllActiveAcc() {
        // Inactive accounts are skipped and keep their current status.
        for (SipAccount account : sipAccountsRepository.getSipAccountData().sipAccounts) {
            if (account.isActive) {
                registering(account.id);
            }
        }
    }

    /**
     * Pushes status UNREGISTERING for account by its id
     */
    public void unregistering(int accountId) {
        sipAccountsRepository.putStatus(accountId, SipStatus.UNREGISTERING);
    }

    /**
     * Pushes status UNREGISTERING for all active accounts
     */
    public void unregisteringAllActiveAcc() {
        for (SipAccount account : sipAccountsRepository.getSipAccountData().sipAccounts) {
            if (account.isActive) {
                unregistering(account.id);
            }
        }
    }

}
