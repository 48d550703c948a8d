/*
 * Applies SDK call events to the call slots held in SipCallsRepository, then informs the
 * repository's call status listeners. onConnected marks a slot connected and makes it current.
 * onStatusUpdated maps provisional SIP codes to a status. onDisconnected removes the slot and
 * picks another current call. onPlayFinished clears the file-playing flag on every slot. Events
 * for an unknown callId are dropped without notifying anyone, and the static dispatch helpers
 * forward a single event to a single listener.
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.logic.callbacks.SipCallEventsListener;
import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.sip.logic.models.SipCallStatus;
import org.welrivel.sip.logic.models.SpeakerType;

/**
 * Сценарий обработки того, что уже произошло в SDK со звонком.
 * Здесь обрабатываются connect/status/disconnect события и обновляется raw-state репозитория.
 */
public class CallConnectionUseCase {
    private final SipCallsRepository sipCallsRepository;
    private final CallSlotsUseCase callSlotsUseCase;
    private final CurrentCallUseCase currentCallUseCase;
    private final CallSpeakerUseCase callSpeakerUseCase;

    public CallConnectionUseCase(SipCallsRepository sipCallsRepository,
                                 CallSlotsUseCase callSlotsUseCase,
                                 CurrentCallUseCase currentCallUseCase,
                                 CallSpeakerUseCase callSpeakerUseCase) {
        this.sipCallsRepository = sipCallsRepository;
        this.callSlotsUseCase = callSlotsUseCase;
        this.currentCallUseCase = currentCallUseCase;
        this.callSpeakerUseCase = callSpeakerUseCase;
    }

    /**
     * Обрабатывает успешное подключение вызова и выбирает его как текущий активный call.
     */
    public void onConnected(int callId, String remoteContact) {
        // An event for a call with no slot, for example one already removed by onDisconnected, is
        // ignored.
        SipCallSlot slot = callSlotsUseCase.getFirstByCallId(callId);
        if (slot == null) {
            return;
        }

        slot.info.startCallTime = System.currentTimeMillis();
        slot.state.isCallConnected = true;
        slot.info.status = SipCallStatus.IN_PROGRESS;
        currentCallUseCase.changeCurrentCall(callId);

        // Video calls switch output to the speaker on connect. Audio calls leave the speaker
        // choice untouched.
        if (slot.video.isVideoCall) {
            callSpeakerUseCase.change(SpeakerType.SPEAKER);
        }

        sipCallsRepository.callStatusListeners.onEach(listener -> listener.onCallConnected(callId));
    }

    /**
     * Обрабатывает завершение вызова, удаляет его из локального state и оповещает слушателей.
     */
    public void onDisconnected(int callId, String remoteContact, int lastStatusCode, String lastReason) {
        // Removing the slot first means the ended call can no longer be chosen as the next current
        // call below. The map is keyed by callId, so a second disconnect for the same id finds
        // nothing and returns.
        SipCallSlot slot = sipCallsRepository.state.slotsMap.remove(callId);
        if (slot == null) {
            return;
        }

        // A connected call is preferred over an incoming one. If neither exists, the current call
        // is left unchanged.
        SipCallSlot nextSlot = callSlotsUseCase.getFirstConnectedCallSlot();
        if (nextSlot == null) {
            nextSlot = callSlotsUseCase.getFirstIncomingCallSlot();
        }

        if (nextSlot != null) {
            currentCallUseCase.changeCurrentCall(nextSlot.callId);
        }

        sipCallsRepository.callStatusListeners.onEach(listener -> listener.onCallDisconnected(slot));
    }

    /**
     * Пробрасывает слушателям промежуточный status-update SDK.
     */
    public void onStatusUpdated(int callId, int statusCode) {
        SipCallSlot slot = callSlotsUseCase.getFirstByCallId(callId);
        if (slot == null) {
            return;
        }

        // Only 100, 180 and 183 change the status and reach listeners. For example, 180 sets
        // RINGING and notifies, while any other code, such as 200, returns silently.
        switch (statusCode) {
            case 100:
                slot.info.status = SipCallStatus.TRYING;
                break;
            case 180:
                slot.info.status = SipCallStatus.RINGING;
                break;
            case 183:
                slot.info.status = SipCallStatus.IN_PROGRESS;
                break;
            default:
                return;
        }

        sipCallsRepository.callStatusListeners.onEach(listener -> listener.onRemoteStatusChanged(callId));
    }

    /**
     * The engine reports that a played file has ended and names no call, so no call is left playing.
     */
    public void onPlayFinished() {
        for (SipCallSlot slot : sipCallsRepository.state.slotsMap.values())
            slot.options.isFilePlaying = false;
    }

    public static void dispatchConnected(int callId, SipCallEventsListener listener) {
        listener.onCallConnected(callId);
    }

    public static void dispatchStatusUpdated(int callId, SipCallEventsListener listener) {
        listener.onRemoteStatusChanged(callId);
    }

    public static void dispatchDisconnected(SipCallSlot slot, SipCallEventsListener listener) {
        listener.onCallDisconnected(slot);
    }
}
