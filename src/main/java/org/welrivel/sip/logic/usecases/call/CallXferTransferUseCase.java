/*
 * Hands a call transfer straight to the phone SDK: transfer passes the call id and the target SIP
 * address to callXfer unchanged.
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.sdk.AbtoApplication;

public class CallXferTransferUseCase {

    private final AbtoApplication abtoApplication;

    public CallXferTransferUseCase(AbtoApplication abtoApplication) {
        this.abtoApplication = abtoApplication;
    }

    public void transfer(int callId, String remoteSipAddr) {
        abtoApplication.getAbtoPhone().callXfer(callId, remoteSipAddr);
    }
}
