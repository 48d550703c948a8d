/*
 * Marks as read every unread message that GetSdkMessagesUseCase returns for a number.
 */
package org.welrivel.sip.logic.usecases.chats;

import org.welrivel.api.SipMessage;
import org.welrivel.sdk.AbtoApplication;

/*
Update Unread message status (by number)
 */
public class UpdateUnreadMsgUseCase {
    private final GetSdkMessagesUseCase getSdkMessagesUseCase;
    private final AbtoApplication abtoApplication;

    public UpdateUnreadMsgUseCase(GetSdkMessagesUseCase getSdkMessagesUseCase, AbtoApplication abtoApplication) {
        this.getSdkMessagesUseCase = getSdkMessagesUseCase;
        this.abtoApplication = abtoApplication;
    }

    public void update(String number) {
        for (SipMessage message : getSdkMessagesUseCase.getMessagesByNumber(number)) {
            // Already read messages are skipped, so the phone gets one setMessageRead call per
            // unread message and none when the number has no messages.
            if (!message.isRead()) {
                abtoApplication.getAbtoPhone().setMessageRead(message, true);
            }
        }
    }
}
