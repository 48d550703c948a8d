/*
 * Starts the SIP stack when at least one saved account is active. Account configs are reloaded,
 * the active accounts are marked as registering, an init listener is set, and the phone service is
 * initialized. A successful init result then triggers registration, and a failed one marks the
 * active accounts as unregistering. Separately from the account check, the message authority is
 * set up whenever SipMessage.MESSAGE_URI is still null.
 */
package org.welrivel.sip.logic.usecases.start;

import android.os.RemoteException;

import org.welrivel.api.SipMessage;
import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.models.SipAccount;
import org.welrivel.sip.logic.usecases.accounts.AccountStatusUseCase;
import org.welrivel.sip.logic.usecases.configs.SipAccountsConfigsUseCase;
import org.welrivel.sip.logic.usecases.listeners.GetInitStatusUseCase;

public class SipStartUseCase {

    private final SipAccountsConfigsUseCase sipAccountsConfigsUseCase;
    private final AbtoApplication abtoApplication;
    private final SipAccountsRepository sipAccountsRepository;
    private final GetInitStatusUseCase getInitStatusUseCase;
    private final AccountStatusUseCase accountStatusUseCase;

    public SipStartUseCase(SipAccountsConfigsUseCase sipAccountsConfigsUseCase, AbtoApplication abtoApplication, SipAccountsRepository sipAccountsRepository, GetInitStatusUseCase getInitStatusUseCase, AccountStatusUseCase accountStatusUseCase) {
        this.sipAccountsConfigsUseCase = sipAccountsConfigsUseCase;
        this.abtoApplication = abtoApplication;
        this.sipAccountsRepository = sipAccountsRepository;
        this.getInitStatusUseCase = getInitStatusUseCase;
        this.accountStatusUseCase = accountStatusUseCase;
    }

    /**
     * Receives the init result. A null Boolean would throw when unboxed, and a RemoteException
     * from register is only printed.
     */
    private void onInitStatusChanged(Boolean initialized) {
        if (initialized) {
            try {
                abtoApplication.getAbtoPhone().register();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            accountStatusUseCase.unregisteringAllActiveAcc();
        }
    }

    /**
     * The same init result for the use case given (TaskAdapter kind 13).
     */
    public static void onInitStatusChanged(SipStartUseCase useCase, Boolean initialized) {
        useCase.onInitStatusChanged(initialized);
    }

    public void invoke() {
        boolean active = false;

        // Stops at the first active account; an empty list leaves active false and skips the whole
        // start-up block.
        for (SipAccount sipAccount : sipAccountsRepository.getSipAccountData().sipAccounts) {
            if (sipAccount.isActive) {
                active = true;
                break;
            }
        }

        if (active) {
            sipAccountsConfigsUseCase.reloadAccounts();
            accountStatusUseCase.registeringAllActiveAcc();

            // The listener is set before initialize is called, so it is already in place when the
            // init result is reported.
            getInitStatusUseCase.onInitialized(initialized -> onInitStatusChanged(initialized));
            abtoApplication.getAbtoPhone().initialize(true);
        }

        // Runs whether or not any account is active; the null check limits it to calls that find
        // the field unset.
        if (SipMessage.MESSAGE_URI == null) {
            SipMessage.initializeSipManagerAuthority(abtoApplication);
        }
    }
}
