/*
 * Contract that resolves a SIP URI to a contact or to a contact name.
 */
package org.welrivel.sip.logic.providers;

import org.welrivel.sip.logic.models.SipContact;

public interface ContactsProvider {

    SipContact findContact(String sipUri);

    String findContactNameOnAppStart(String sipUri);
}
