/*
 * Turns the SDK's message list into one chat summary per remote number, adding the contact's name
 * and image when ContactsProvider finds one. Nothing is kept between calls, so each getChats call
 * reads and groups all messages afresh.
 */
package org.welrivel.sip.logic.usecases.chats;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.welrivel.api.SipMessage;
import org.welrivel.java_core.SipNumberUtils;
import org.welrivel.sip.logic.models.SipChat;
import org.welrivel.sip.logic.models.SipContact;
import org.welrivel.sip.logic.providers.ContactsProvider;

/*
"Get list of populated with data chats
(list of last messages grouped by number:
number, name, photo URL, date, text of last message"
 */
public class GetSipChatsUseCase {
    private final GetSdkMessagesUseCase getSdkMessagesUseCase;
    private final ContactsProvider contactsProvider;

    public GetSipChatsUseCase(GetSdkMessagesUseCase getSdkMessagesUseCase, ContactsProvider contactsProvider) {
        this.getSdkMessagesUseCase = getSdkMessagesUseCase;
        this.contactsProvider = contactsProvider;
    }

    public List<SipChat> getChats() {
        List<SipChat> list = new ArrayList<>();
        // Holds the numbers already turned into a chat. A later message from a seen number is
        // skipped, so which message a chat shows depends only on the order getAllMessages returns.
        HashSet<String> groupedChatNumbers = new HashSet<>();
        List<SipMessage> messages = getSdkMessagesUseCase.getAllMessages();

        for (SipMessage message : messages) {
            String number = SipNumberUtils.getNumberFromSipContact(message.getRemoteNumber());

            if (groupedChatNumbers.contains(number)) {
                continue;
            }
            groupedChatNumbers.add(number);

            SipContact contact = contactsProvider.findContact(number);

            // With no matching contact, the number doubles as the display name and the image is
            // null. Date(long) reads the message date as milliseconds since the epoch.
            SipChat chat = new SipChat(
                    message.getBody(),
                    new Date(message.getDate()),
                    message.isRead(),
                    number,
                    contact != null ? contact.name : number,
                    contact != null ? contact.image : null);
            list.add(chat);
        }

        return list;
    }
}
