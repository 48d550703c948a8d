/*
 * Answers an incoming call. CallSlotsUseCase supplies the first incoming slot, the SDK phone is
 * told to answer it, and CurrentCallUseCase then marks that call as current. When there is no
 * incoming slot, nothing happens.
 */
package org.welrivel.sip.logic.usecases.call;

import android.os.RemoteException;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.logic.models.SipCallSlot;

/**
 * Сценарий прямого ответа на первый входящий вызов.
 */
public class CallAnswerUseCase {
    private final CallSlotsUseCase callSlotsUseCase;
    private final AbtoApplication abtoApplication;
    private final CurrentCallUseCase currentCallUseCase;

    public CallAnswerUseCase(CallSlotsUseCase callSlotsUseCase,
                             AbtoApplication abtoApplication,
                             CurrentCallUseCase currentCallUseCase) {
        this.callSlotsUseCase = callSlotsUseCase;
        this.abtoApplication = abtoApplication;
        this.currentCallUseCase = currentCallUseCase;
    }

    /**
     * Passes 200, the SIP success code, as the answer status. A RemoteException is only printed,
     * so the caller cannot tell whether the answer reached the SDK.
     */
    private void answer(int callId, boolean withVideo) {
        try {
            abtoApplication.getAbtoPhone().answerCall(callId, 200, withVideo);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Отвечает первый входящий вызов, если такой есть.
     *
     * @param withVideo нужно ли начать со включённым видео.
     */
    public void answerFirstIncoming(boolean withVideo) {
        SipCallSlot incoming = callSlotsUseCase.getFirstIncomingCallSlot();
        if (incoming == null) {
            return;
        }

        answer(incoming.callId, withVideo);
        // This still runs when answer failed, because the exception never leaves answer.
        currentCallUseCase.changeCurrentCall(incoming.callId);
    }
}
