/*
 * Moves the current calls into a conference in two steps. prepareConference unholds every call,
 * stops recording where it is on, sets the repository's isConference flag and then calls
 * checkReadyToConference. That check asks the SDK to join all calls only when the flag is set and
 * no slot is held, and then notifies every call status listener. The flag stays set, so calling
 * the check again later can complete a join that was skipped while a call was still held.
 */
package org.welrivel.sip.logic.usecases.call;

import android.os.RemoteException;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.logic.callbacks.SipCallEventsListener;
import org.welrivel.sip.logic.models.SipCallSlot;

/**
 * Сценарий перехода локальной телефонной логики в режим conference.
 */
public class CallConferenceUseCase {
    private final SipCallsRepository sipCallsRepository;
    private final CallSlotsUseCase callSlotsUseCase;
    private final AbtoApplication abtoApplication;
    private final CallRecordUseCase callRecordUseCase;
    private final CallHoldUseCase callHoldUseCase;

    public CallConferenceUseCase(SipCallsRepository sipCallsRepository,
                                 CallSlotsUseCase callSlotsUseCase,
                                 AbtoApplication abtoApplication,
                                 CallRecordUseCase callRecordUseCase,
                                 CallHoldUseCase callHoldUseCase) {
        this.sipCallsRepository = sipCallsRepository;
        this.callSlotsUseCase = callSlotsUseCase;
        this.abtoApplication = abtoApplication;
        this.callRecordUseCase = callRecordUseCase;
        this.callHoldUseCase = callHoldUseCase;
    }

    /**
     * Проверяет, можно ли дозвести уже подготовленное conference-состояние до SDK.
     */
    public void checkReadyToConference() {
        if (!sipCallsRepository.state.isConference) {
            return;
        }

        // A held call blocks the join, and the method returns without notifying listeners.
        if (callSlotsUseCase.isContainsHeldCall()) {
            return;
        }

        try {
            abtoApplication.getAbtoPhone().joinAllCallsToConf();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // Listeners are notified even if joinAllCallsToConf threw, because the exception is only
        // printed.
        sipCallsRepository.callStatusListeners.onEach(SipCallEventsListener::onConferenceStatusChanged);
    }

    /**
     * Готовит звонки к conference, снимая hold и останавливая запись до перехода в конференцию.
     */
    public void prepareConference() {
        callHoldUseCase.unholdAll();

        for (SipCallSlot slot : callSlotsUseCase.getListOfCurrentCalls()) {
            if (slot.options.isCallRecording) {
                callRecordUseCase.stopRecord(slot);
            }
        }

        sipCallsRepository.state.isConference = true;
        checkReadyToConference();
    }
}
