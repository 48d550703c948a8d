/*
 * Application class that, once created, starts the SIP callback listening and enables the Wi-Fi
 * lock and background tracking, then destroys the Wi-Fi lock on termination.
 */
package org.welrivel.sip;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.logic.usecases.common.HandleIsBackgroundUseCase;
import org.welrivel.sip.logic.usecases.common.WiFiLockUseCase;
import org.welrivel.sip.logic.usecases.listeners.ListenSipCallbacksUseCase;

public class SipApp extends AbtoApplication {

    public ListenSipCallbacksUseCase listenSipCallbacksUseCase;
    public WiFiLockUseCase wiFiLockUseCase;
    public HandleIsBackgroundUseCase handleIsBackgroundUseCase;

    @Override
    public void onCreate() {
        super.onCreate();

        // The three use-case fields are public and set from outside, and they must be assigned
        // before onCreate runs because each one is used here with no null check.
        listenSipCallbacksUseCase.handle();
        wiFiLockUseCase.enable();
        handleIsBackgroundUseCase.enable();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        wiFiLockUseCase.destroy();
    }
}
