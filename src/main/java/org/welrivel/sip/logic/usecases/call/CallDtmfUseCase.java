/*
 * Sends a DTMF tone for one keypad character to every current call. onChar first maps the
 * character to an Android KeyEvent key code. It then asks the SDK phone to send that code on each
 * slot returned by getListOfCurrentCalls.
 */
package org.welrivel.sip.logic.usecases.call;

import android.os.RemoteException;
import android.view.KeyEvent;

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
        int keyCode;

        // Only digits, '*' and '#' are accepted. Any other character, such as 'A' or a space,
        // returns before any tone is sent.
        switch (digit) {
            case '0':
                keyCode = KeyEvent.KEYCODE_0;
                break;
            case '1':
                keyCode = KeyEvent.KEYCODE_1;
                break;
            case '2':
                keyCode = KeyEvent.KEYCODE_2;
                break;
            case '3':
                keyCode = KeyEvent.KEYCODE_3;
                break;
            case '4':
                keyCode = KeyEvent.KEYCODE_4;
                break;
            case '5':
                keyCode = KeyEvent.KEYCODE_5;
                break;
            case '6':
                keyCode = KeyEvent.KEYCODE_6;
                break;
            case '7':
                keyCode = KeyEvent.KEYCODE_7;
                break;
            case '8':
                keyCode = KeyEvent.KEYCODE_8;
                break;
            case '9':
                keyCode = KeyEvent.KEYCODE_9;
                break;
            case '*':
                keyCode = KeyEvent.KEYCODE_STAR;
                break;
            case '#':
                keyCode = KeyEvent.KEYCODE_POUND;
                break;
            default:
                return;
        }

        // For example, '5' becomes KEYCODE_5 and is sent once per current call. A RemoteException
        // for one call is printed and the loop moves on, so later calls still get the tone. With
        // no current calls, nothing is sent.
        for (SipCallSlot slot : callSlotsUseCase.getListOfCurrentCalls()) {
            try {
                abtoApplication.getAbtoPhone().sendTone(slot.callId, keyCode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
