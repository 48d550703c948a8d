/*
 * Works out, for the primary SIP account, which domain an outgoing number can be completed with.
 * When the account's settings disable registration, the domain comes from the SDK config, and it
 * is empty if that account's expire value is 0. Otherwise findDomain uses the domain stored on the
 * account. checkNumber applies the same rule to reject a bare number that has no domain to go
 * with.
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sdk.AbtoPhoneCfg;
import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.models.SipAccount;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;
import org.welrivel.sip.logic.usecases.accounts.SipAccountSettingsUseCase;

public class CheckLocalCallUseCase {
    private final GetSipAccountUseCase getSipAccountUseCase;
    private final SipAccountsRepository sipAccountsRepository;
    private final AbtoApplication abtoApplication;
    private final SipAccountSettingsUseCase sipAccountSettingsUseCase;

    public CheckLocalCallUseCase(GetSipAccountUseCase getSipAccountUseCase, SipAccountSettingsUseCase sipAccountSettingsUseCase, SipAccountsRepository sipAccountsRepository, AbtoApplication abtoApplication) {
        this.getSipAccountUseCase = getSipAccountUseCase;
        this.sipAccountSettingsUseCase = sipAccountSettingsUseCase;
        this.sipAccountsRepository = sipAccountsRepository;
        this.abtoApplication = abtoApplication;
    }


    public boolean checkNumber(String remoteSipNumber) {
        SipAccount account = getSipAccountUseCase.getPrimaryAccount();
        boolean isDisableRegistration = sipAccountSettingsUseCase.getSettingsByAccId(account.id).isDisableRegistration;
        // Starts as allowed, and only the registration-disabled branch can turn it off, so
        // accounts with registration enabled always pass.
        boolean canMakeLocalCall = true;
        if (isDisableRegistration) {
            AbtoPhoneCfg cfg = abtoApplication.getAbtoPhone().getConfig();
            // The SDK config is keyed by the SDK's own account id, so the app account id is first
            // mapped through the accounts repository.
            long sdkAccId = sipAccountsRepository.getSdkAccIdByAccId(account.id);
            String domain = cfg.getAccountExpire(sdkAccId) == 0 ? "" : cfg.getAccountDomain(sdkAccId);
            // Example: with expire 0 the domain is empty, so "1001" returns false while
            // "1001@host" returns true. A non-empty domain lets either through.
            if (domain.isEmpty() && !remoteSipNumber.contains("@")) {
                canMakeLocalCall = false;
            }
        }
        return canMakeLocalCall;
    }

    public String findDomain() {
        SipAccount account = getSipAccountUseCase.getPrimaryAccount();
        boolean isDisableRegistration = sipAccountSettingsUseCase.getSettingsByAccId(account.id).isDisableRegistration;

        String domain;
        if (isDisableRegistration) {
            AbtoPhoneCfg cfg = abtoApplication.getAbtoPhone().getConfig();
            long accSdkId = getSipAccountUseCase.getSdkAccIdOfPrimaryAcc();
            domain = cfg.getAccountExpire(accSdkId) == 0 ? "" : cfg.getAccountDomain(accSdkId);
        } else {
            domain = account.domain;
        }
        return domain;
    }
}
