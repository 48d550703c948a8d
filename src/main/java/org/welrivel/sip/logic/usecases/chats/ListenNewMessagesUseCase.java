/*
 * Watches incoming text messages for one chosen number and runs a callback when one arrives from
 * it. The object registers itself in the shared listener list as soon as it is built, and listen
 * sets or replaces the number and callback. clear unregisters it; construction is the only place
 * it is added, so a cleared instance gets no further messages.
 */
package org.welrivel.sip.logic.usecases.chats;

import org.welrivel.java_core.SipNumberUtils;
import org.welrivel.java_core.interfaces.Action;
import org.welrivel.sdk.OnTextMessageListener;
import org.welrivel.sip.data.repositories.SipListenersRepository;

public class ListenNewMessagesUseCase implements OnTextMessageListener {
    private final SipListenersRepository sipListenersRepository;
    private Action action;
    private String number;

    public ListenNewMessagesUseCase(SipListenersRepository sipListenersRepository) {
        this.sipListenersRepository = sipListenersRepository;
        sipListenersRepository.textMessageListeners.add(this);
    }

    public void clear() {
        sipListenersRepository.textMessageListeners.remove(this);
        action = null;
        number = null;
    }

    public void listen(String number, Action action) {
        this.number = number;
        this.action = action;
    }

    @Override
    public void onTextMessageReceived(String body, String remoteContact, String account_id) {
        // Until listen has been called, or after clear, incoming messages are ignored. The body
        // and account id are never used.
        if (action == null || number == null) {
            return;
        }

        String numberFromSipContact = SipNumberUtils.getNumberFromSipContact(remoteContact);
        if (number.equals(numberFromSipContact)) {
            action.invoke();
        }
    }
}
