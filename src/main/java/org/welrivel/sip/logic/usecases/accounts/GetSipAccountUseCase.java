/*
 * Read-only queries over the repository's account list: lookup by local or SDK id, the primary
 * account and its SDK id, and active-account checks. Each call reads the repository's current
 * data, nothing is cached.
 */
package org.welrivel.sip.logic.usecases.accounts;

import java.util.List;

import org.welrivel.java_core.ListUtils;
import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.models.SipAccount;
import org.welrivel.sip.logic.models.SipAccountsData;

/**
 * This use case gets SipAccount/AccData from data layer
 */
public class GetSipAccountUseCase {
    private final SipAccountsRepository sipAccountsRepository;

    public GetSipAccountUseCase(SipAccountsRepository sipAccountsRepository) {
        this.sipAccountsRepository = sipAccountsRepository;
    }

    /**
     * Returns the first account with this id or null; the result is the list element itself, so
     * edits to it change stored data.
     */
    public SipAccount getAccountByAccId(int accountId) {
        List<SipAccount> sipAccounts = sipAccountsRepository.getSipAccountData().sipAccounts;
        for (SipAccount sipAccount : sipAccounts) {
            if (sipAccount.id == accountId) {
                return sipAccount;
            }
        }
        return null;
    }

    /**
     * Null when the SDK id maps to an id with no stored account.
     */
    public SipAccount getAccountBySdkId(long sdkAccountId) {
        int accountId = sipAccountsRepository.getAccIdBySdkAccId(sdkAccountId);
        return getAccountByAccId(accountId);
    }


    /**
     * Counts accounts by passing isActiveAccount to ListUtils.getCount.
     */
    public int getCountOfActiveAccounts() {
        return ListUtils.getCount(sipAccountsRepository.getSipAccountData().sipAccounts, GetSipAccountUseCase::isActiveAccount);
    }

    private static boolean isActiveAccount(SipAccount it) {
        return it.isActive;
    }

    public SipAccount getPrimaryAccount() {
        SipAccountsData accountData = sipAccountsRepository.getSipAccountData();

        // The empty check returns before indexing; otherwise primaryAccountIndex must lie within
        // the list.
        if (accountData.sipAccounts.isEmpty()) {
            return null;
        }

        return accountData.sipAccounts.get(accountData.primaryAccountIndex);
    }

    /**
     * Returns -1 when there is no primary, the same value AccountStatusUseCase.registering treats
     * as a missing SDK id.
     */
    public long getSdkAccIdOfPrimaryAcc() {
        SipAccount primaryAcc =  getPrimaryAccount();
        if(primaryAcc != null) {
            return sipAccountsRepository.getSdkAccIdByAccId(primaryAcc.id);
        }

        return -1;
    }

    /**
     * Stops at the first active account.
     */
    public boolean isAnyAccActive() {

        List<SipAccount> sipAccounts = sipAccountsRepository.getSipAccountData().sipAccounts;
        for (SipAccount sipAccount : sipAccounts) {
            if (sipAccount.isActive) {
                return true;
            }
        }
        return false;

    }

}
