package org.welrivel.sip.logic.usecases.call;

import android.os.RemoteException;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.logic.models.SipCallSlot;

/**
 * Сценарий завершения одного вызова или всей текущей telecom-сессии.
 */
public class CallEndUseCase {
    private final SipCallsRepository sipCallsRepository;
    private final CallSlotsUseCase callSlotsUseCase;
    private final AbtoApplication abtoApplication;

    public CallEndUseCase(SipCallsRepository sipCallsRepository,
                          CallSlotsUseCase callSlotsUseCase,
                          AbtoApplication abtoApplication) {
        this.sipCallsRepository = sipCallsRepository;
        this.callSlotsUseCase = callSlotsUseCase;
        this.abtoApplication = abtoApplication;
    }

    /**
     * Used for connected calls, while reject is used for calls not yet connected. Both print and
     * swallow RemoteException.
     */
    private void hangUp(int callId) {
        try {
            abtoApplication.getAbtoPhone().hangUp(callId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void reject(int callId) {
        try {
            abtoApplication.getAbtoPhone().rejectCall(callId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Завершает все локальные SIP-calls, независимо от их состояния.
     */
    public void endAllCalls() {
        // Iterates the live map values. Every slot is ended whatever its state: connected ones are
        // hung up, the rest rejected.
        for (SipCallSlot session : sipCallsRepository.state.slotsMap.values()) {
            if (session.state.isCallConnected) {
                hangUp(session.callId);
            } else {
                reject(session.callId);
            }
        }
    }

    /**
     * Завершает только уже подключённые SIP-calls.
     */
    public void endConnectedCalls() {
        // Slots not yet connected are left untouched.
        for (SipCallSlot session : sipCallsRepository.state.slotsMap.values()) {
            if (session.state.isCallConnected) {
                hangUp(session.callId);
            }
        }
    }

    /**
     * Завершает конкретный вызов в зависимости от того, был ли он уже подключён.
     *
     * @param callId идентификатор SDK-вызова.
     */
    public void endSelected(int callId) {
        // Applies the same hangUp/reject choice as endAllCalls to a single slot looked up by
        // callId. A call that has already ended is left alone.
        SipCallSlot slot = callSlotsUseCase.getFirstByCallId(callId);
        if (slot == null) {
            return;
        }
        if (slot.state.isCallConnected) {
            hangUp(slot.callId);
        } else {
            reject(slot.callId);
        }
    }
}
