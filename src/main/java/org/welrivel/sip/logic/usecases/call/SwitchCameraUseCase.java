/*
 * Toggles between the front and back camera for every active call. The shared isFrontCameraEnabled
 * flag in the sipCallsRepository state is flipped once, and the new value is sent to the SDK for
 * each call slot.
 */
package org.welrivel.sip.logic.usecases.call;

import android.os.RemoteException;

import java.util.Collection;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.logic.models.SipCallSlot;

public class SwitchCameraUseCase {

    private final SipCallsRepository sipCallsRepository;
    private final AbtoApplication abtoApplication;

    public SwitchCameraUseCase(SipCallsRepository sipCallsRepository, AbtoApplication abtoApplication){
        this.sipCallsRepository = sipCallsRepository;
        this.abtoApplication = abtoApplication;
    }

    public void switchCamera() {
        sipCallsRepository.state.isFrontCameraEnabled = !sipCallsRepository.state.isFrontCameraEnabled;
        Collection<SipCallSlot> slots = sipCallsRepository.state.slotsMap.values();
        // The flag is flipped even when the map is empty or every SDK call fails. A
        // RemoteException for one slot is printed and the loop moves on to the next.
        for (SipCallSlot slot : slots)
            try {
                abtoApplication.getAbtoPhone().switchCameraToFront(slot.callId, sipCallsRepository.state.isFrontCameraEnabled);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
    }
}
