/*
 * Turns off one SIP account and reports the outcome through an EventHandler<String>. The account
 * is first marked inactive and saved. If it was already unregistered or in error, null is reported
 * at once; otherwise a callback is stored and an unregister request goes to the phone service, and
 * the server's message is reported when it arrives. Before either report, destroyIfNeeded tears
 * down the phone service and waits one second when no account is still active, and reports right
 * away otherwise. clear is passed straight on to the unregister-status use case.
 */
package org.welrivel.sip.logic.usecases.register;

import android.os.Handler;
import android.os.RemoteException;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.models.SipAccount;
import org.welrivel.sip.logic.models.SipStatus;
import org.welrivel.sip.logic.usecases.accounts.AccountStatusUseCase;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;
import org.welrivel.sip.logic.usecases.listeners.GetUnregisterStatusUseCase;

import unnamed.EventHandler;
import unnamed.ResultEmitter;

public class UnregisterUseCase {

    private final GetSipAccountUseCase getSipAccountUseCase;
    private final SipAccountsRepository sipAccountsRepository;
    private final GetUnregisterStatusUseCase getUnregisterStatusUseCase;
    private final AbtoApplication abtoApplication;
    private final AccountStatusUseCase accountStatusUseCase;

    public UnregisterUseCase(GetSipAccountUseCase getSipAccountUseCase, SipAccountsRepository sipAccountsRepository, GetUnregisterStatusUseCase getUnregisterStatusUseCase, AbtoApplication abtoApplication, AccountStatusUseCase accountStatusUseCase) {
        this.getSipAccountUseCase = getSipAccountUseCase;
        this.sipAccountsRepository = sipAccountsRepository;
        this.getUnregisterStatusUseCase = getUnregisterStatusUseCase;
        this.abtoApplication = abtoApplication;
        this.accountStatusUseCase = accountStatusUseCase;
    }

    /**
     * Runs onDone right away when some account is still active. When none is, it destroys the
     * phone service and posts onDone on the calling thread's Looper 1000 ms later, so the caller
     * must be on a thread that has a Looper. A RemoteException from destroy is only printed, and
     * onDone still runs.
     */
    private void destroyIfNeeded(Runnable onDone) {
        if (!getSipAccountUseCase.isAnyAccActive()) {
            try {
                abtoApplication.getAbtoPhone().destroy();
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            new Handler().postDelayed(onDone, 1000);
        } else {
            onDone.run();
        }
    }

    private static void notifyFailure(EventHandler<String> callback) {
        // Failure is signalled by a null message, never by an exception.
        callback.onEvent(null);
    }

    private static void notifySuccess(EventHandler<String> callback, String message) {
        callback.onEvent(message);
    }

    private void destroyThenNotify(EventHandler<String> callback, String message) {
        destroyIfNeeded(() -> notifySuccess(callback, message));
    }

    /**
     * DispatchRunnable kind 5: the account was not registered, so null is reported.
     */
    public static void finish(ResultEmitter callback) {
        notifyFailure(callback);
    }

    /**
     * MultiActionHandler kind 8: the server answered the unregistration with message.
     */
    public static void destroyThenNotify(UnregisterUseCase useCase, EventHandler<String> callback, String message) {
        useCase.destroyThenNotify(callback, message);
    }

    public void clear() {
        getUnregisterStatusUseCase.clear();
    }

    public void unregisterByAccId(int accId, EventHandler<String> callback) {
        SipAccount acc = getSipAccountUseCase.getAccountByAccId(accId);
        // Cleared and saved before the status check, so destroyIfNeeded already counts this
        // account as inactive on both paths below.
        acc.isActive = false;
        sipAccountsRepository.saveAccountsData();

        SipStatus status = sipAccountsRepository.getSipStatusByAccId(acc.id);
        // There is nothing to send to the server in these states, so null is reported, after
        // teardown if this was the last active account.
        if (status == SipStatus.ERROR || status == SipStatus.UNREGISTERED) {
            destroyIfNeeded(() -> notifyFailure(callback));
            return;
        }

        // The callback is stored under the account's id before unregister is sent, so it is in
        // place when the answer comes; the message is then passed on after the same teardown
        // check.
        getUnregisterStatusUseCase.setOnUnregisteredCallback(acc.id, message -> destroyThenNotify(
                callback,
                message
        ));
        accountStatusUseCase.unregistering(acc.id);
        // The SDK names accounts by its own id, which is looked up here from the app's id.
        long sdkAccId = sipAccountsRepository.getSdkAccIdByAccId(accId);
        try {
            abtoApplication.getAbtoPhone().unregister(sdkAccId);
        } catch (RemoteException error) {
            error.printStackTrace();
        }
    }
}
