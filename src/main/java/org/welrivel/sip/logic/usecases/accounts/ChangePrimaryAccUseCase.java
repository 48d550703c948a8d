/*
 * Makes the account with a given id primary by storing its list position in primaryAccountIndex
 * and persisting the account data through the repository.
 */
package org.welrivel.sip.logic.usecases.accounts;

import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.models.SipAccount;
import org.welrivel.sip.logic.models.SipAccountsData;

/**
 * This use case changes primary account.
 */
public class ChangePrimaryAccUseCase {
    private final SipAccountsRepository sipAccountsRepository;

    public ChangePrimaryAccUseCase(SipAccountsRepository sipAccountsRepository) {
        this.sipAccountsRepository = sipAccountsRepository;
    }

    public void selectPrimary(int accountId) {
        SipAccountsData accountData = sipAccountsRepository.getSipAccountData();

        // Linear scan by id, for example ids [4, 7, 9] with selectPrimary(9) set index 2; an
        // unknown id leaves the data untouched and saves nothing.
        for (int i = 0; i < accountData.sipAccounts.size(); i++) {
            SipAccount sipAccount = accountData.sipAccounts.get(i);
            if (sipAccount.id == accountId) {
                //if it already primary
                if (accountData.primaryAccountIndex == i) {
                    return;
                }

                accountData.primaryAccountIndex = i;
                sipAccountsRepository.saveAccountsData();
                break;
            }
        }
    }
}
