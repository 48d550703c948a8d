/*
 * Toggles microphone mute for the phone and keeps the current mute flag in the shared
 * SipCallsRepository state.
 */
package org.welrivel.sip.logic.usecases.call;

import android.os.RemoteException;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipCallsRepository;

public class CallMuteUseCase {

    private final SipCallsRepository sipCallsRepository;
    private final AbtoApplication abtoApplication;

    public CallMuteUseCase(SipCallsRepository sipCallsRepository,
                           AbtoApplication abtoApplication) {
        this.sipCallsRepository = sipCallsRepository;
        this.abtoApplication = abtoApplication;
    }


    public void changeMute() {
        // The stored flag is flipped before the remote call, so it changes even when
        // setMicrophoneMute throws; the exception is only printed. Starting from false, one call
        // stores true and asks the phone to mute.
        sipCallsRepository.state.isMuted = !sipCallsRepository.state.isMuted;
        try {
            abtoApplication.getAbtoPhone().setMicrophoneMute(sipCallsRepository.state.isMuted);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

}
