/*
 * Switches which call is current. It leaves conference mode, holds the other calls, resumes the
 * chosen call if it is held locally, and detaches the video surfaces. It then tells the SDK and
 * finally sets isCurrentCall on every slot in the repository.
 */
package org.welrivel.sip.logic.usecases.call;

import android.os.RemoteException;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.logic.models.SipCallSlot;

public class CurrentCallUseCase {
    private final SipCallsRepository sipCallsRepository;
    private final CallSlotsUseCase callSlotsUseCase;
    private final CallHoldUseCase callHoldUseCase;
    private final CallVideoUseCase callVideoUseCase;
    private final AbtoApplication abtoApplication;

    public CurrentCallUseCase(SipCallsRepository sipCallsRepository, CallSlotsUseCase callSlotsUseCase, CallHoldUseCase callHoldUseCase, CallVideoUseCase callVideoUseCase, AbtoApplication abtoApplication) {
        this.sipCallsRepository = sipCallsRepository;
        this.callSlotsUseCase = callSlotsUseCase;
        this.callHoldUseCase = callHoldUseCase;
        this.callVideoUseCase = callVideoUseCase;
        this.abtoApplication = abtoApplication;
    }

    public void changeCurrentCall(int callId) {
        // The conference flag must be cleared first, because clearVideoWindows returns early while
        // isConference is true.
        sipCallsRepository.state.isConference = false;
        callHoldUseCase.holdExceptSelected(callId);
        SipCallSlot slot = callSlotsUseCase.getFirstByCallId(callId);
        if (slot.options.isLocalHold) {
            callHoldUseCase.changeHoldBySelected(callId);
        }
        callVideoUseCase.clearVideoWindows();
        try {
            abtoApplication.getAbtoPhone().setCurrentCall(callId);
        } catch (RemoteException e) {
            // A failed SDK switch is only logged; the slot flags below are still updated.
            e.printStackTrace();
        }
        for (SipCallSlot item : sipCallsRepository.state.slotsMap.values()) {
            // For example, with slots for calls 3 and 5, switching to 5 sets call 3's flag to
            // false and call 5's to true.
            item.state.isCurrentCall = item.callId == slot.callId;
        }
    }

}
