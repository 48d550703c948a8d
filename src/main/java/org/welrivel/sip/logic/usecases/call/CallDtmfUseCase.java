package org.welrivel.sip.logic.usecases.call;

import android.os.RemoteException;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.logic.models.SipCallSlot;

/**
 * Сценарий отправки DTMF-сигналов во все текущие SIP-calls.
 */
public class CallDtmfUseCase {
    private final AbtoApplication abtoApplication;
    private final CallSlotsUseCase callSlotsUseCase;

    public CallDtmfUseCase(AbtoApplication abtoApplication, CallSlotsUseCase callSlotsUseCase) {
        this.abtoApplication = abtoApplication;
        this.callSlotsUseCase = callSlotsUseCase;
    }

    /**
     * Преобразует символ клавиатуры в DTMF-код SDK и отправляет его в текущие вызовы.
     */
    public void onChar(char digit) {
        int number;

        // Digits map in order to consecutive SDK codes. '0' is 7 and each next digit adds one, so
        // '5' is 12 and '9' is 16. '*' is 17 and '#' is 18. Any other char returns without
        // sending.
        switch (digit) {
            case '0':
                number = 7;
                break;
            case '1':
                number = 8;
                break;
            case '2':
                number = 9;
                break;
            case '3':
                number = 10;
                break;
            case '4':
                number = 11;
                break;
            case '5':
                number = 12;
                break;
            case '6':
                number = 13;
                break;
            case '7':
                number = 14;
                break;
            case '8':
                number = 15;
                break;
            case '9':
                number = 16;
                break;
            case '*':
                number = 17;
                break;
            case '#':
                number = 18;
                break;
            default:
                return;
        }

        // The same tone goes to every current call. A RemoteException on one call is printed, and
        // the loop continues with the rest.
        for (SipCallSlot slot : callSlotsUseCase.getListOfCurrentCalls()) {
            try {
                abtoApplication.getAbtoPhone().sendTone(slot.callId, number);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
