/*
 * Drives call hold through the phone object from AbtoApplication and keeps the hold flags and
 * status of the shared call slots in SipCallsRepository in step with hold events. The bulk methods
 * walk the slots in the repository's slotsMap and pick them by their connected, current and
 * local-hold flags. Each chosen call id goes through the one private hold() helper. Requesting a
 * hold changes no slot flags. Flags change only in onCallHeld, which finds the slot through
 * CallSlotsUseCase, updates it and then notifies the repository's call status listeners.
 */
package org.welrivel.sip.logic.usecases.call;

import android.os.RemoteException;

import java.util.Collection;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sdk.OnCallHeldListener;
import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.logic.callbacks.SipCallEventsListener;
import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.sip.logic.models.SipCallStatus;

public class CallHoldUseCase {

    private final SipCallsRepository sipCallsRepository;
    private final AbtoApplication abtoApplication;
    private final CallSlotsUseCase callSlotsUseCase;

    public CallHoldUseCase(SipCallsRepository sipCallsRepository,
                           AbtoApplication abtoApplication,
                           CallSlotsUseCase callSlotsUseCase) {
        this.sipCallsRepository = sipCallsRepository;
        this.abtoApplication = abtoApplication;
        this.callSlotsUseCase = callSlotsUseCase;
    }


    // Public
    // -----------------------------------------------------------------------------------------------------------------
    public void changeHoldBySelected(int selectedCallId) {
        hold(selectedCallId);
    }


    public void changeHoldForCurrentSlots() {
        // Only slots that are both current and connected are sent. The local-hold flag is not
        // checked, so held and active slots alike pass through hold().
        Collection<SipCallSlot> callSlots = sipCallsRepository.state.slotsMap.values();
        for (SipCallSlot sipCallSlot : callSlots) {
            if (sipCallSlot.state.isCurrentCall && sipCallSlot.state.isCallConnected) {
                hold(sipCallSlot.callId);
            }
        }
    }

    /**
     * Requests hold for every connected slot not already locally held, skipping the selected id.
     * For example, with connected ids 1, 2 and 3, id 2 selected and id 3 held, only id 1 is sent.
     */
    public void holdExceptSelected(int selectedCallId) {
        Collection<SipCallSlot> callSlots = sipCallsRepository.state.slotsMap.values();
        for (SipCallSlot sipCallSlot : callSlots) {
            if (sipCallSlot.state.isCallConnected && !sipCallSlot.options.isLocalHold) {
                if (sipCallSlot.callId == selectedCallId) continue;
                hold(sipCallSlot.callId);
            }
        }
    }

    public void holdForAllConnectedSlots() {
        Collection<SipCallSlot> callSlots = sipCallsRepository.state.slotsMap.values();
        for (SipCallSlot sipCallSlot : callSlots) {
            if (sipCallSlot.state.isCallConnected && !sipCallSlot.options.isLocalHold) {
                hold(sipCallSlot.callId);
            }
        }
    }


    public void onCallHeld(int callId, OnCallHeldListener.HoldState holdState) {
        SipCallSlot slot = callSlotsUseCase.getFirstByCallId(callId);
        // Returns early when no slot matches the id, so listeners hear nothing about an unknown
        // call.
        if (slot == null) return;

        switch (holdState) {
            case LOCAL_HOLD:
                slot.options.isLocalHold = true;
                slot.info.status = SipCallStatus.LOCAL_HOLD;
                break;
            case REMOTE_HOLD:
                // Only the remote flag is set and isLocalHold keeps its value, while the status is
                // overwritten to REMOTE_HOLD.
                slot.options.isRemoteHold = true;
                slot.info.status = SipCallStatus.REMOTE_HOLD;
                break;
            case ACTIVE:
                // Both flags are cleared together. This is the only case that resets isRemoteHold.
                slot.options.isLocalHold = slot.options.isRemoteHold = false;
                slot.info.status = SipCallStatus.IN_PROGRESS;
                break;
            case ERROR:
                // An error resets the status but leaves both hold flags as they were.
                slot.info.status = SipCallStatus.NONE;
                break;
        }

        // Listeners are notified after the slot is updated, so the new status is already stored.
        // notifyHoldStatus is the action passed to onEach for each listener.
        sipCallsRepository.callStatusListeners
                .onEach((SipCallEventsListener listener) -> notifyHoldStatus(callId, listener));
    }


    /**
     * Sends connected, locally held slots through the same hold() that places holds, so one phone
     * call serves both to hold and to release.
     */
    public void unholdAll() {
        Collection<SipCallSlot> callSlots = sipCallsRepository.state.slotsMap.values();
        for (SipCallSlot sipCallSlot : callSlots) {
            if (sipCallSlot.state.isCallConnected && sipCallSlot.options.isLocalHold)
                hold(sipCallSlot.callId);
        }
    }


    // Within
    // -----------------------------------------------------------------------------------------------------------------
    private void hold(int callId) {
        // A RemoteException is only printed and no slot state is touched here, so a failed request
        // leaves the slot unchanged.
        try {
            abtoApplication.getAbtoPhone().holdRetriveCall(callId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    // Statics
    // -----------------------------------------------------------------------------------------------------------------
    public static void notifyHoldStatus(int callId, SipCallEventsListener listener) {
        listener.onHoldStatusChanged(callId);
    }

}
