package org.welrivel.sip.logic.usecases.accounts;

import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.models.CreateAccountResult;
import org.welrivel.sip.logic.models.SipAccount;
import org.welrivel.sip.logic.models.SipAccountsData;

/**
 * SipAccount adding use case.
 * Creates account with given login; all other params keep their defaults.
 */
public class AddAccountUseCase {

    private final SipAccountsRepository sipAccountsRepository;

    public AddAccountUseCase(SipAccountsRepository sipAccountsRepository) {
        this.sipAccountsRepository = sipAccountsRepository;
    }

    /**
     * Returns EMPTY_USERNAME for an empty login and ACCOUNT_EXIST when an account with the same
     * address exists. A null login throws.
     */
    public CreateAccountResult createEmptyAccount(String account) {

        //check if account not empty
        if (account.isEmpty()) {
            return CreateAccountResult.EMPTY_USERNAME;
        }

        SipAccount newAccount = new SipAccount();
        newAccount.login = account;

        SipAccountsData accountData = sipAccountsRepository.getSipAccountData();

        //if account already contains this account?
        for (SipAccount accountIterator : accountData.sipAccounts) {
            if (accountIterator.getAddress().equals(newAccount.getAddress())) {
                return CreateAccountResult.ACCOUNT_EXIST;
            }
        }

        //incrementing unique id from existed
        int maxId = -1;
        // The new id is one above the current maximum: ids 0 and 3 give 4, and an empty list gives
        // 0.
        for (SipAccount existAccount : accountData.sipAccounts) {
            if (existAccount.id > maxId) {
                maxId = existAccount.id;
            }
        }
        maxId++;

        //adding unique id, adding account and set primary index to recently added
        newAccount.id = maxId;
        accountData.sipAccounts.add(newAccount);
        // The newly added account becomes the primary account.
        accountData.primaryAccountIndex = accountData.sipAccounts.size() - 1;

        //Saving
        sipAccountsRepository.saveAccountsData();

        return CreateAccountResult.SUCCESS;
    }
}
