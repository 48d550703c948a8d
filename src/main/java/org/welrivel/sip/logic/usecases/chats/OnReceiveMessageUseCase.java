/*
 * Reacts to an incoming text message by showing a notification that names the sender as found in
 * contacts.
 */
package org.welrivel.sip.logic.usecases.chats;

import org.welrivel.java_core.SipNumberUtils;
import org.welrivel.sip.logic.providers.ContactsProvider;
import org.welrivel.sip.logic.providers.NotificationsProvider;

public class OnReceiveMessageUseCase {
    private final NotificationsProvider notificationsProvider;
    private final ContactsProvider contactsProvider;

    public OnReceiveMessageUseCase(NotificationsProvider notificationsProvider, ContactsProvider contactsProvider) {
        this.notificationsProvider = notificationsProvider;
        this.contactsProvider = contactsProvider;
    }

    public void onReceive(String body, String remoteContact, String account_id) {
        String numberFromSipContact = SipNumberUtils.getNumberFromSipContact(remoteContact);
        // The contact lookup uses the number derived from the remote contact. The notification,
        // however, still gets the raw remote contact string along with the name, body and account
        // id.
        String name = contactsProvider.findContactNameOnAppStart(numberFromSipContact);

        notificationsProvider.notifyTextMessage(name, body, remoteContact, account_id);
    }
}
