/*
 * Rebuilds the softphone SDK's account list from the app's stored SIP accounts. reloadAccounts
 * reads the stored accounts from SipAccountsRepository and looks up each active account's settings
 * through SipAccountSettingsUseCase. It derives the registration values and passes them to the
 * config of the phone held by AbtoApplication. Each SDK account id that is accepted is recorded
 * back in the repository against the app account id. The push token from SipPreferencesRepository
 * goes into the contact parameters of each account added.
 */
package org.welrivel.sip.logic.usecases.configs;

import android.util.Log;

import org.welrivel.java_core.MD5;
import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sdk.AbtoPhoneCfg;
import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.data.repositories.SipPreferencesRepository;
import org.welrivel.sip.logic.models.SipAccount;
import org.welrivel.sip.logic.models.SipAccountSettings;
import org.welrivel.sip.logic.usecases.accounts.SipAccountSettingsUseCase;

public class SipAccountsConfigsUseCase {

    private final AbtoApplication abtoApplication;
    private final SipAccountSettingsUseCase sipAccountSettingsUseCase;
    private final SipAccountsRepository sipAccountsRepository;
    private final SipPreferencesRepository sipPreferencesRepository;

    public SipAccountsConfigsUseCase(SipAccountsRepository sipAccountsRepository,
                                     SipAccountSettingsUseCase sipAccountSettingsUseCase,
                                     AbtoApplication abtoApplication,
                                     SipPreferencesRepository sipPreferencesRepository){
        this.sipAccountsRepository = sipAccountsRepository;
        this.sipAccountSettingsUseCase = sipAccountSettingsUseCase;
        this.abtoApplication = abtoApplication;
        this.sipPreferencesRepository = sipPreferencesRepository;
    }

    /**
     * Returns true only when at least one addAccount call returned an id other than -1. With no
     * active accounts, or with every one rejected, it returns false.
     */
    public boolean reloadAccounts(){
        final AbtoPhoneCfg abtoPhoneCfg = abtoApplication.getAbtoPhone().getConfig();
        // Cleared first so that the id map holds only the pairs recorded in this pass.
        sipAccountsRepository.clearSdkAccMap();
        boolean hasOneSipAcc = false;
        // Stays true until one account is accepted, so the first successful add becomes the
        // default. For example, if account A is rejected (-1) and account B is accepted, B is
        // passed isDefault true and every later account gets false.
        boolean isDefault = true;

        for(SipAccount sipAccount : sipAccountsRepository.getSipAccountData().sipAccounts) {
            // Inactive accounts are skipped before their settings are looked up, so they never
            // reach the SDK.
            if(!sipAccount.isActive)
                continue;

            final SipAccountSettings sipAccountSettings = sipAccountSettingsUseCase.getSettingsByAccId(sipAccount.id);

            final String domain = sipAccount.domain;
            final String username = sipAccount.login;
            final String pwd = sipAccount.password;

            // An expire timeout of 0 is passed when registration is disabled; otherwise the stored
            // timeout is used.
            final int expireTimeout = sipAccountSettings.isDisableRegistration
                    ? 0
                    : sipAccountSettings.expireTimeout;

            // Without a custom realm, the realm is the domain with any port cut off: "host:5060"
            // gives "host", and a domain with no colon is used whole.
            final String realm = sipAccountSettings.isEnableRealm ? sipAccountSettings.realm : domain.split(":")[0];

            // MD5 of "username:realm:password", sent in the X-PIID register header, so it changes
            // whenever the realm choice changes.
            final String piid = MD5.md5(String.format("%s:%s:%s", username, realm, pwd));
            final String token = sipPreferencesRepository.getFirebaseToken();

            Log.d("debug_add_acc", "domain: " + domain);
            Log.d("debug_add_acc", "proxy: " + sipAccountSettings.proxy);
            Log.d("debug_add_acc", "login: " + username);
            Log.d("debug_add_acc", "password: ***");
            Log.d("debug_add_acc", "authId: " + sipAccountSettings.authId);
            Log.d("debug_add_acc", "displayName: " + sipAccountSettings.displayName);
            Log.d("debug_add_acc", "expireTimeout: " + expireTimeout);
            Log.d("debug_add_acc", "enableDoubleRegistration: " + sipAccountSettings.isDoubleRegistration);
            Log.d("debug_add_acc", "contactDetails: ");
            Log.d("debug_add_acc", "token: " + token);
            Log.d("debug_add_acc", "contactDetailsUri: " + String.format(";pn-provider=fcm;pn-param=%s;pn-prid=%s", abtoApplication.getPackageName(), token));
            Log.d("debug_add_acc", "registerHeaders: " + String.format("X-PIID=%s&X-Sy.Uppersrv=%s", "***", domain));
            Log.d("debug_add_acc", "realm: " + realm);

            // The contact parameters name fcm as the push provider, the package name as pn-param
            // and the token as pn-prid. The register headers carry the hash and the full domain,
            // port included.
            final long sdkAccId = abtoPhoneCfg.addAccount(
                    domain,
                    sipAccountSettings.proxy,
                    username,
                    pwd,
                    sipAccountSettings.authId,
                    sipAccountSettings.displayName,
                    expireTimeout,
                    sipAccountSettings.isDoubleRegistration,
                    isDefault, "", String.format(";pn-provider=fcm;pn-param=%s;pn-prid=%s", abtoApplication.getPackageName(), token),
                    String.format("X-PIID=%s&X-Sy.Uppersrv=%s", piid, domain));

            // -1 marks an account the SDK did not add. It gets no mapping and does not use up the
            // default slot.
            if(sdkAccId != -1) {
                sipAccountsRepository.putSdkAccId(sdkAccId, sipAccount.id);
                hasOneSipAcc = true;

                if(isDefault)
                    isDefault = false;
            }
        }

        return hasOneSipAcc;
    }
}
