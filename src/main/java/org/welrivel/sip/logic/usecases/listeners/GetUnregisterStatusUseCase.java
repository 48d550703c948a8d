/*
 * Reports the outcome of a SIP unregistration for one account to a one-shot String callback: null
 * when onUnRegistered fires for the watched account, "code: text" when onRegistrationFailed does.
 * The object joins the repository's registration listeners on construction,
 * setOnUnregisteredCallback stores the callback with the app-side account id, and clear removes
 * the listener. Successful registrations are ignored, and failures are reported without any retry.
 */
package org.welrivel.sip.logic.usecases.listeners;

import org.welrivel.sdk.OnRegistrationListener;
import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.data.repositories.SipListenersRepository;

import unnamed.Callback;

public class GetUnregisterStatusUseCase implements OnRegistrationListener {
    private final SipListenersRepository sipListenersRepository;
    private final SipAccountsRepository sipAccountsRepository;
    private Callback<String> onUnregistered;
    /**
     * -1 means no request is pending and is restored once a result is delivered.
     */
    private int accId = -1;

    public GetUnregisterStatusUseCase(SipListenersRepository sipListenersRepository, SipAccountsRepository sipAccountsRepository) {
        this.sipListenersRepository = sipListenersRepository;
        this.sipAccountsRepository = sipAccountsRepository;

        sipListenersRepository.registerStateListeners.add(this);
    }

    public void clear() {
        sipListenersRepository.registerStateListeners.remove(this);
    }

    @Override
    public void onRegistered(long acc_id) {

    }

    @Override
    public void onRegistrationFailed(long acc_id, int status_code, String status_text) {
        int createdAccId = sipAccountsRepository.getAccIdBySdkAccId(acc_id);
        if (accId == createdAccId && onUnregistered != null) {
            onUnregistered.onResult(status_code + ": " + status_text);
            onUnregistered = null;
            accId = -1;
        }
    }

    @Override
    public void onUnRegistered(long acc_id) {
        int createdAccId = sipAccountsRepository.getAccIdBySdkAccId(acc_id);
        if (accId == createdAccId && onUnregistered != null) {
            onUnregistered.onResult(null);
            onUnregistered = null;
            accId = -1;
        }
    }

    /**
     * A second call before a result replaces the earlier callback, which then never fires.
     */
    public void setOnUnregisteredCallback(int accId, Callback<String> callback) {
        onUnregistered = callback;
        this.accId = accId;
    }
}
