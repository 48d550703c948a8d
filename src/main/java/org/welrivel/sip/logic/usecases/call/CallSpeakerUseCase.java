/*
 * Switches call audio between the INTERNAL, SPEAKER and BLUETOOTH outputs through the phone
 * object, remembering the chosen SpeakerType in the shared repository state.
 */
package org.welrivel.sip.logic.usecases.call;

import android.os.RemoteException;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.logic.models.SpeakerType;

public class CallSpeakerUseCase {

    private final SipCallsRepository sipCallsRepository;
    private final AbtoApplication abtoApplication;

    public CallSpeakerUseCase(SipCallsRepository sipCallsRepository,
                              AbtoApplication abtoApplication) {
        this.sipCallsRepository = sipCallsRepository;
        this.abtoApplication = abtoApplication;
    }


    public void change(SpeakerType newSpeakerType) {
        SpeakerType oldSpeakerType = sipCallsRepository.state.speakerType;
        // Selecting the type already stored does nothing, so no phone call is made.
        if (oldSpeakerType == newSpeakerType) return;

        // Bluetooth is switched off only when leaving it. For example, BLUETOOTH to SPEAKER turns
        // Bluetooth off, stores SPEAKER, then turns the speakerphone on.
        if (oldSpeakerType == SpeakerType.BLUETOOTH)
            enableBluetooth(false);

        // The new type is stored before the phone calls, and their RemoteExceptions are only
        // printed, so the stored type changes even if the switch fails.
        sipCallsRepository.state.speakerType = newSpeakerType;

        switch (newSpeakerType) {
            case INTERNAL:
                enableSpeaker(false);
                break;
            case SPEAKER:
                enableSpeaker(true);
                break;
            case BLUETOOTH:
                // The speakerphone is turned off before Bluetooth is turned on, so this path does
                // not leave both requested on.
                enableSpeaker(false);
                enableBluetooth(true);
                break;
        }
    }


    private void enableBluetooth(boolean enabled) {
        try {
            abtoApplication.getAbtoPhone().setBluetoothOn(enabled);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void enableSpeaker(boolean enabled) {
        try {
            abtoApplication.getAbtoPhone().setSpeakerphoneOn(enabled);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

}
