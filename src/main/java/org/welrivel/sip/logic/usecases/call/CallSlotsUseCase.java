/*
 * Answers queries about the call slots held in SipCallsRepository's slotsMap. Each query reads the
 * map's values afresh and runs one of the static predicates over them with ListUtils: getFirst for
 * a single slot, filter for a list, isContains for a yes or no. Results follow the iteration order
 * of slotsMap, so "first" means first in that order. CallHoldUseCase and CallPlayFileUseCase look
 * slots up here instead of scanning the map themselves.
 */
package org.welrivel.sip.logic.usecases.call;

import java.util.Collection;
import java.util.List;

import org.welrivel.java_core.ListUtils;
import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.sip.logic.models.SipCallStatus;

public class CallSlotsUseCase {

    private final SipCallsRepository sipCallsRepository;


    public CallSlotsUseCase(SipCallsRepository sipCallsRepository) {
        this.sipCallsRepository = sipCallsRepository;
    }


    // Public
    // -----------------------------------------------------------------------------------------------------------------
    public SipCallSlot getFirstByCallId(int callId) {
        // Call ids are compared with ==. If several slots share an id, the one met first in map
        // order wins. Callers in this document treat a null result as no match.
        return ListUtils.getFirst(getSlots(),
                (SipCallSlot callSlot) -> (hasCallId(callId, callSlot)));
    }


    public SipCallSlot getFirstConnectedCallSlot() {
        return ListUtils.getFirst(getSlots(), CallSlotsUseCase::isConnectedSlot);
    }

    public SipCallSlot getFirstCurrentCallSlot() {
        return ListUtils.getFirst(getSlots(), CallSlotsUseCase::isCallCurrent);
    }

    public SipCallSlot getFirstIncomingCallSlot() {
        // Matches slots that are incoming and not yet connected, using the shared
        // incomingCallPredictable field.
        return ListUtils.getFirst(getSlots(), incomingCallPredictable);
    }

    public List<SipCallSlot> getInProgressCalls() {
        // Selects by status rather than by flags: only slots whose info.status is IN_PROGRESS.
        // CallHoldUseCase.onCallHeld sets that status on ACTIVE.
        return ListUtils.filter(getSlots(), CallSlotsUseCase::isInProgressSlot);
    }


    public List<SipCallSlot> getListOfConnectedCalls() {
        return ListUtils.filter(getSlots(), CallSlotsUseCase::isConnectedCall);
    }

    public List<SipCallSlot> getListOfCurrentCalls() {
        return ListUtils.filter(getSlots(), CallSlotsUseCase::isCurrentListMember);
    }


    public boolean isActiveVideoCall() {
        // Looks only at the first current slot. With no current slot, the answer is false.
        SipCallSlot callSlot = ListUtils.getFirst(getSlots(), CallSlotsUseCase::isCurrentCallSlot);
        if (callSlot != null) return callSlot.video.isVideoCall;
        return false;
    }


    public boolean isContainsHeldCall() {
        return ListUtils.isContains(getSlots(), CallSlotsUseCase::isLocalHeldSlot);
    }

    public boolean isContainsIncomingCall() {
        return ListUtils.isContains(getSlots(), incomingCallPredictable);
    }

    public boolean isMultiCalls() {
        // True as soon as one slot is connected; the number of connected slots is not counted.
        return ListUtils.isContains(getSlots(), CallSlotsUseCase::isConnectedCallSlot);
    }


    // Within
    // -----------------------------------------------------------------------------------------------------------------
    private Collection<SipCallSlot> getSlots() {
        // Reads the repository state on each call, so results reflect the map contents at that
        // moment.
        return sipCallsRepository.state.slotsMap.values();
    }


    
    // Statics
    // -----------------------------------------------------------------------------------------------------------------
    public static boolean hasCallId(int callId, SipCallSlot callSlot) {
        return callSlot.callId == callId;
    }
    
    public static boolean isCallCurrent(SipCallSlot callSlot) {
        return callSlot.state.isCurrentCall;
    }

    public static boolean isConnectedCall(SipCallSlot callSlot) {
        return callSlot.state.isCallConnected;
    }

    /**
     * isConnectedCall, isConnectedCallSlot and isConnectedSlot apply the same test, as do
     * isCallCurrent, isCurrentCallSlot and isCurrentListMember. Editing one changes only the
     * queries that reference it.
     */
    public static boolean isConnectedCallSlot(SipCallSlot callSlot) {
        return callSlot.state.isCallConnected;
    }

    public static boolean isConnectedSlot(SipCallSlot slot) {
        return slot.state.isCallConnected;
    }

    public static boolean isCurrentCallSlot(SipCallSlot callSlot) {
        return callSlot.state.isCurrentCall;
    }

    public static boolean isCurrentListMember(SipCallSlot callSlot) {
        return callSlot.state.isCurrentCall;
    }

    public static boolean isInProgressSlot(SipCallSlot callSlot) {
        return callSlot.info.status == SipCallStatus.IN_PROGRESS;
    }

    public static boolean isIncomingUnconnected(SipCallSlot call) {
        // A connected call no longer counts as incoming here, even if its incoming flag stays set.
        return call.state.isIncomingCall && !call.state.isCallConnected;
    }

    public static boolean isLocalHeldSlot(SipCallSlot callSlot) {
        return callSlot.options.isLocalHold;
    }

    /**
     * This instance field holds the incoming predicate. It is set during construction, before any
     * method that uses it can run.
     */
    private final ListUtils.Predictable<SipCallSlot> incomingCallPredictable = CallSlotsUseCase::isIncomingUnconnected;

}
