/*
 * Maps the SDK messages returned for one number into SipChatMessage objects holding id, text, date
 * and direction. The selection by number is done by GetSdkMessagesUseCase.getMessagesByNumber;
 * this class only converts each message, keeping the order it receives.
 */
package org.welrivel.sip.logic.usecases.chats;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.welrivel.api.SipMessage;
import org.welrivel.sip.logic.models.SipChatMessage;

/*
"Get list of chat messages
(by incoming number):
array of objects: ID, text, time, is_outgoing"
 */
public class GetSipMessagesUseCase {
    private final GetSdkMessagesUseCase getSdkMessagesUseCase;

    public GetSipMessagesUseCase(GetSdkMessagesUseCase getSdkMessagesUseCase) {
        this.getSdkMessagesUseCase = getSdkMessagesUseCase;
    }

    public List<SipChatMessage> getMessagesByNumber(String number) {
        List<SipChatMessage> list = new ArrayList<>();
        List<SipMessage> messagesByNumber = getSdkMessagesUseCase.getMessagesByNumber(number);

        for (SipMessage message : messagesByNumber) {
            // Date(long) reads the SDK's long date as milliseconds since the epoch. An empty SDK
            // list gives an empty result.
            SipChatMessage chatMessage = new SipChatMessage(
                    message.getId(),
                    message.getBody(),
                    new Date(message.getDate()),
                    message.isOutgoing()
            );
            list.add(chatMessage);
        }

        return list;
    }
}
