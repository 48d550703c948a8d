/*
 * Validates a text message and sends it to a number through the SDK phone, using the primary
 * account's SDK id. Checks run in a fixed order, and the first failure is returned as a
 * SendMessageResult: empty text, then length, then an account id of -1, then a send error.
 */
package org.welrivel.sip.logic.usecases.chats;

import android.os.RemoteException;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.logic.models.SendMessageResult;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;

public class SendSipMessageUseCase {
    private final AbtoApplication abtoApplication;
    private final GetSipAccountUseCase getSipAccountUseCase;

    public SendSipMessageUseCase(AbtoApplication abtoApplication, GetSipAccountUseCase getSipAccountUseCase) {
        this.abtoApplication = abtoApplication;
        this.getSipAccountUseCase = getSipAccountUseCase;
    }

    public SendMessageResult send(String number, String body) {
        body = body.trim();

        if (body.isEmpty()) {
            return SendMessageResult.MSG_IS_EMPTY;
        }

        // The limit applies after trimming: 999 characters pass, 1000 are rejected.
        if (body.length() >= 1000) {
            return SendMessageResult.MSG_LONGER_1000;
        }

        long sdkAccId = getSipAccountUseCase.getSdkAccIdOfPrimaryAcc();
        if (sdkAccId == -1) {
            return SendMessageResult.ACCOUNT_NOT_REGISTERED;
        }

        try {
            // The trimmed body is what gets sent. Each @ in the target is replaced by %40, so a@b
            // is sent as a%40b.
            abtoApplication.getAbtoPhone().sendTextMessage(
                    sdkAccId,
                    body,
                    number.replace("@", "%40"));
        } catch (RemoteException e) {
            // The phone does not know the account, so nothing was sent.
            e.printStackTrace();
            return SendMessageResult.ACCOUNT_NOT_REGISTERED;
        }

        return SendMessageResult.SUCCESS;
    }
}
