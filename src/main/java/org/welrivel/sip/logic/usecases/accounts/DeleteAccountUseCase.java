/*
 * Removes an account from the shared list while keeping primaryAccountIndex on the same account,
 * or resetting it when that account is the one removed. An active account is first passed to
 * UnregisterUseCase and removed only from its callback; an inactive one is removed at once. In
 * both paths the status is cleared, the data saved, then finishTask runs.
 */
package org.welrivel.sip.logic.usecases.accounts;

import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.models.SipAccount;
import org.welrivel.sip.logic.models.SipAccountsData;
import org.welrivel.sip.logic.usecases.register.UnregisterUseCase;

/**
 * This use case deletes account.
 */
public class DeleteAccountUseCase {
    private final SipAccountsRepository sipAccountsRepository;
    private final GetSipAccountUseCase getSipAccountUseCase;
    private final UnregisterUseCase unregisterUseCase;

    public DeleteAccountUseCase(SipAccountsRepository sipAccountsRepository, GetSipAccountUseCase getSipAccountUseCase, UnregisterUseCase unregisterUseCase) {
        this.sipAccountsRepository = sipAccountsRepository;
        this.getSipAccountUseCase = getSipAccountUseCase;
        this.unregisterUseCase = unregisterUseCase;
    }

    /**
     * The id must match a stored account; indexOf works because the lookup returns the very object
     * held in the repository's list.
     */
    private void deleteNotActiveAccount(int accountId, Runnable finishTask) {
        SipAccount sipAccount = getSipAccountUseCase.getAccountByAccId(accountId);
        SipAccountsData accountData = sipAccountsRepository.getSipAccountData();

        int index = accountData.sipAccounts.indexOf(sipAccount);
        sipAccountsRepository.clearStatus(accountId);

        // Index shift example: primary 2 and removed 0 gives 1; removing the primary of three
        // gives 0; removing the only account gives -1.
        accountData.sipAccounts.remove(index);
        //if we remove primary AccId
        if (accountData.primaryAccountIndex == index) {
            if (accountData.sipAccounts.isEmpty()) {
                accountData.primaryAccountIndex = -1;
            } else {
                accountData.primaryAccountIndex = 0;
            }
        } else if (accountData.primaryAccountIndex > index) {
            //primary account moved one position down
            accountData.primaryAccountIndex--;
        }

        sipAccountsRepository.saveAccountsData();
        // Runs only after the save, so the callback sees persisted data.
        finishTask.run();
    }

    /**
     * The unregister result text is ignored; deletion goes ahead whatever it says.
     */
    private void onUnregisterResult(int accountId, Runnable finishTask, String string) {
        deleteNotActiveAccount(accountId, finishTask);
    }

    /**
     * accountId must match a stored account, since its isActive flag is read without a null check.
     */
    public void delete(int accountId, Runnable finishTask) {
        SipAccount sipAccount = getSipAccountUseCase.getAccountByAccId(accountId);
        boolean isActive = sipAccount.isActive;
        if (isActive) {
            //active account is unregistered first and deleted once unregistering completes
            unregisterUseCase.unregisterByAccId(accountId, result -> onUnregisterResult(accountId, finishTask, result));
        } else {
            deleteNotActiveAccount(accountId, finishTask);
        }
    }
}
