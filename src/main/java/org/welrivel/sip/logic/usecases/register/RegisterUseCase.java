/*
 * Drives SIP registration for accounts. registerByAccId() validates network, input and
 * permissions, then marks the account active, saves it and reloads the account configuration. It
 * then hooks a handler on initialization before starting the phone's initialize(), and the actual
 * register() call only runs inside that handler after a successful init. The registerIf methods
 * restart SIP for accounts already marked active, register again once initialization reports back,
 * and then run a completion. The static methods take the use case, ids and init result as plain
 * arguments, so they can be called without an instance.
 */
package org.welrivel.sip.logic.usecases.register;

import android.os.RemoteException;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.callbacks.RegisterResult;
import org.welrivel.sip.logic.models.SipAccount;
import org.welrivel.sip.logic.models.SipAccountSettings;
import org.welrivel.sip.logic.usecases.accounts.AccountStatusUseCase;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;
import org.welrivel.sip.logic.usecases.accounts.SipAccountSettingsUseCase;
import org.welrivel.sip.logic.usecases.common.CheckNetworkUseCase;
import org.welrivel.sip.logic.usecases.common.CheckSipPermissionsUseCase;
import org.welrivel.sip.logic.usecases.configs.SipAccountsConfigsUseCase;
import org.welrivel.sip.logic.usecases.listeners.GetInitStatusUseCase;
import org.welrivel.sip.logic.usecases.listeners.GetRegisterStatusUseCase;

import unnamed.Callback;
import unnamed.MultiActionHandler;
import unnamed.OnRegisteredCallback;
import unnamed.RestartRegisterByAccIdCallback;

public class RegisterUseCase {

    private final CheckSipPermissionsUseCase checkSipPermissionsUseCase;
    private final GetInitStatusUseCase getInitStatusUseCase;
    private final AbtoApplication abtoApplication;
    private final GetRegisterStatusUseCase getRegisterStatusUseCase;
    private final SipAccountSettingsUseCase sipAccountSettingsUseCase;
    private final GetSipAccountUseCase getSipAccountUseCase;
    private final SipAccountsRepository sipAccountsRepository;
    private final SipAccountsConfigsUseCase sipAccountsConfigsUseCase;
    private final AccountStatusUseCase accountStatusUseCase;
    private final CheckNetworkUseCase checkNetworkUseCase;

    public RegisterUseCase(CheckSipPermissionsUseCase checkSipPermissionsUseCase, GetInitStatusUseCase getInitStatusUseCase, AbtoApplication abtoApplication, GetRegisterStatusUseCase getRegisterStatusUseCase, SipAccountSettingsUseCase sipAccountSettingsUseCase, GetSipAccountUseCase getSipAccountUseCase, SipAccountsRepository sipAccountsRepository, SipAccountsConfigsUseCase sipAccountsConfigsUseCase, AccountStatusUseCase accountStatusUseCase, CheckNetworkUseCase checkNetworkUseCase) {
        this.checkSipPermissionsUseCase = checkSipPermissionsUseCase;
        this.getInitStatusUseCase = getInitStatusUseCase;
        this.abtoApplication = abtoApplication;
        this.getRegisterStatusUseCase = getRegisterStatusUseCase;
        this.sipAccountSettingsUseCase = sipAccountSettingsUseCase;
        this.getSipAccountUseCase = getSipAccountUseCase;
        this.sipAccountsRepository = sipAccountsRepository;
        this.sipAccountsConfigsUseCase = sipAccountsConfigsUseCase;
        this.accountStatusUseCase = accountStatusUseCase;
        this.checkNetworkUseCase = checkNetworkUseCase;
    }


    /**
     * Calls clear() on both the init-status and register-status use cases and touches no account
     * data.
     */
    public void clear() {
        getInitStatusUseCase.clear();
        getRegisterStatusUseCase.clear();
    }

    /**
     * The status is set to registering before register() runs. A RemoteException is only printed,
     * so the caller gets no signal and the status stays as set.
     */
    public void invokeRegisterAllActiveAcc() {
        accountStatusUseCase.registeringAllActiveAcc();
        try {
            abtoApplication.getAbtoPhone().register();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks only the given account as registering, though the phone's register() call itself takes
     * no account id.
     */
    public void invokeRegisterByAccId(int accId) {
        accountStatusUseCase.registering(accId);
        try {
            abtoApplication.getAbtoPhone().register();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in a fixed order: internet, required fields, login permissions. The first failure
     * is reported through the callback and ends the call, and no account state changes until all
     * three pass.
     */
    public void registerByAccId(int accId, Callback<RegisterResult> callback) {
        if (!checkNetworkUseCase.isInternetAccess()) {
            callback.onResult(new RegisterResult.NoInternet());
            return;
        }

        SipAccount accountByAccId = getSipAccountUseCase.getAccountByAccId(accId);
        SipAccountSettings sipAccountSettings = sipAccountSettingsUseCase.getSettingsByAccId(accId);
        // With registration disabled, only the login is required, so an empty password or domain
        // passes. With it enabled, all three must be non-empty; for example, an empty domain gives
        // FillAllFields.
        if (sipAccountSettings.isDisableRegistration && accountByAccId.login.isEmpty()) {
            callback.onResult(new RegisterResult.InputUsername());
            return;
        }
        if (!sipAccountSettings.isDisableRegistration && (
                accountByAccId.login.isEmpty() || accountByAccId.password.isEmpty() || accountByAccId.domain.isEmpty()
        )) {
            callback.onResult(new RegisterResult.FillAllFields());
            return;
        }
        if (!checkSipPermissionsUseCase.isLoginPermissionsGranted()) {
            callback.onResult(new RegisterResult.PermissionsNotGranted(checkSipPermissionsUseCase.getLoginPermissions()));
            return;
        }

        // The active flag is saved before reloadAccounts(). It is set back to false and saved
        // again if the reload or the initialization fails.
        accountByAccId.isActive = true;
        sipAccountsRepository.saveAccountsData();

        if (!sipAccountsConfigsUseCase.reloadAccounts()) {
            callback.onResult(new RegisterResult.FailedToRegister("503: Please verify entered information"));
            // Rolled back as on an init failure below.
            accountByAccId.isActive = false;
            sipAccountsRepository.saveAccountsData();
            return;
        }

        // This handler is registered before initialize() is called below. On success, the
        // per-account registered callback is set before register() runs.
        getInitStatusUseCase.onInitialized(isInitSuccess -> {
            if (!isInitSuccess) {
                callback.onResult(new RegisterResult.FailedToInitialize());
                accountByAccId.isActive = false;
                sipAccountsRepository.saveAccountsData();
                return;
            }
            getRegisterStatusUseCase.setOnRegisteredCallback(accId, new OnRegisteredCallback(callback, 0));

            invokeRegisterByAccId(accId);
        });

        abtoApplication.getAbtoPhone().initialize();
    }

    /**
     * onRegisterComplete is run without a null check here, so it must not be null. For an inactive
     * account, it runs at once and SIP is not restarted.
     */
    public void registerIfActiveByAccId(int accId, Runnable onRegisterComplete) {
        SipAccount accountByAccId = getSipAccountUseCase.getAccountByAccId(accId);
        if (accountByAccId.isActive) {
            sipAccountsConfigsUseCase.reloadAccounts();
            getInitStatusUseCase.onInitialized(new RestartRegisterByAccIdCallback(this, accId, onRegisterComplete));
            abtoApplication.getAbtoPhone().restartSip();
        } else {
            onRegisterComplete.run();
        }
    }

    /**
     * Unlike registerIfActiveByAccId(), a null completion is allowed here. With no active account,
     * the completion, if given, runs at once.
     */
    public void registerIfAnyAccActive(Runnable onRegisterComplete) {
        if (getSipAccountUseCase.isAnyAccActive()) {
            sipAccountsConfigsUseCase.reloadAccounts();
            getInitStatusUseCase.onInitialized(new MultiActionHandler(this, onRegisterComplete));
            abtoApplication.getAbtoPhone().restartSip();
        } else if (onRegisterComplete != null) {
            onRegisterComplete.run();
        }
    }

    /**
     * The completion runs whether or not initialization succeeded. The Boolean is unboxed, so a
     * null value would throw a NullPointerException.
     */
    public static void onRestartedRegisterByAccId(RegisterUseCase useCase, int accId, Runnable onRegisterComplete, Boolean isInitializeSuccess) {
        if (isInitializeSuccess) {
            useCase.invokeRegisterByAccId(accId);
        }
        onRegisterComplete.run();
    }

    /**
     * A null error means success. Any non-null text, even an empty one, is reported as
     * FailedToRegister carrying that text.
     */
    public static void reportRegisterResult(Callback<RegisterResult> callback, String error) {
        if (error != null) {
            callback.onResult(new RegisterResult.FailedToRegister(error));
        } else {
            callback.onResult(new RegisterResult.Success());
        }
    }


    /**
     * The all-accounts form: it registers every active account only after a successful init, and
     * skips a null completion.
     */
    public static void onRestartedRegisterAllActive(RegisterUseCase useCase, Runnable onRegisterComplete, Boolean isInitSuccess) {
        if (isInitSuccess) {
            useCase.invokeRegisterAllActiveAcc();
        }
        if (onRegisterComplete != null) {
            onRegisterComplete.run();
        }
    }
}
