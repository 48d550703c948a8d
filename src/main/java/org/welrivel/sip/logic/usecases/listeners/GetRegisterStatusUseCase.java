/*
 * Reports the outcome of a SIP registration for one account to a one-shot String callback, where
 * null means success and "code: text" means failure. The object joins the repository's
 * registration listeners on construction; setOnRegisteredCallback stores the callback with the
 * app-side account id to watch, and onRegistered or onRegistrationFailed resolve it when the SDK
 * account id maps to that id. Selected failures are retried through a Handler before being
 * reported, and clear cancels pending retries and leaves the listener list.
 */
package org.welrivel.sip.logic.usecases.listeners;

import android.os.Handler;
import android.os.RemoteException;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sdk.OnRegistrationListener;
import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.data.repositories.SipListenersRepository;

import unnamed.Callback;

public class GetRegisterStatusUseCase implements OnRegistrationListener {
    private final SipListenersRepository sipListenersRepository;
    private final SipAccountsRepository sipAccountsRepository;
    private final AbtoApplication abtoApplication;
    private Callback<String> onRegistered;
    /**
     * -1 marks that no request is pending; it is restored after each delivered result.
     */
    private int accId = -1;

    /**
     * The no-argument Handler posts to the Looper of the thread that constructs this object, so
     * retries run on that thread.
     */
    private final Handler handler = new Handler();
    private final Runnable registerRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                abtoApplication.getAbtoPhone().register();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Counts retries since the last successful registration; only onRegistered resets it.
     */
    private int registerCount = 0;

    public GetRegisterStatusUseCase(AbtoApplication abtoApplication,
                                    SipListenersRepository sipListenersRepository,
                                    SipAccountsRepository sipAccountsRepository) {
        this.abtoApplication = abtoApplication;
        this.sipListenersRepository = sipListenersRepository;
        this.sipAccountsRepository = sipAccountsRepository;

        sipListenersRepository.registerStateListeners.add(this);
    }

    public void clear() {
        handler.removeCallbacks(registerRunnable);

        sipListenersRepository.registerStateListeners.remove(this);
    }

    @Override
    public void onRegistered(long acc_id) {
        registerCount = 0;
        handler.removeCallbacks(registerRunnable);

        // The SDK account id is mapped to the app's own id before it is compared with the stored
        // one.
        int createdAccId = sipAccountsRepository.getAccIdBySdkAccId(acc_id);
        if (accId == createdAccId && onRegistered != null) {
            onRegistered.onResult(null);
            onRegistered = null;
            accId = -1;
        }
    }

    @Override
    public void onRegistrationFailed(long acc_id, int status_code, String status_text) {
        int createdAccId = sipAccountsRepository.getAccIdBySdkAccId(acc_id);

        // Transient failures are retried up to 5 times, one second apart
        if (status_code == 408 || status_code == 503 || status_code == 482) {
            // The retry is posted without checking the account, and the callback stays pending.
            // Example: five 503 failures in a row post five retries and raise the count to 5; a
            // sixth 503 falls through and reports "503: text", and with no success in between,
            // later transient failures also report at once.
            if (registerCount < 5) {
                handler.postDelayed(registerRunnable, 1000);
                registerCount++;
                return;
            }
        }

        if (accId == createdAccId && onRegistered != null) {
            onRegistered.onResult(status_code + ": " + status_text);
            onRegistered = null;
            accId = -1;
        }
    }

    @Override
    public void onUnRegistered(long acc_id) {

    }

    public void setOnRegisteredCallback(int accId, Callback<String> callback) {
        onRegistered = callback;
        this.accId = accId;
    }
}
