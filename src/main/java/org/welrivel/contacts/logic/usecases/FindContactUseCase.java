/*
 * Finds the contact that owns a phone number in the repository's current list, comparing both
 * sides after SipNumberUtils.findAndMinifyNumber.
 */
package org.welrivel.contacts.logic.usecases;

import org.welrivel.contacts.data.ContactsRepository;
import org.welrivel.contacts.logic.models.PhoneContact;
import org.welrivel.java_core.SipNumberUtils;

public class FindContactUseCase {
    private final ContactsRepository contactsRepository;

    public FindContactUseCase(ContactsRepository contactsRepository) {
        this.contactsRepository = contactsRepository;
    }

    /**
     * Scans contacts, and each contact's numbers, in list order and returns the first match, or
     * null when nothing matches or the list is empty; stored numbers are minified anew on every
     * call.
     */
    public PhoneContact findContactByNumber(String number) {
        String minifiedNumber = SipNumberUtils.findAndMinifyNumber(number);

        for (PhoneContact contact : contactsRepository.getContacts()) {
            for (String contactNumber : contact.numbers) {
                if (SipNumberUtils.findAndMinifyNumber(contactNumber).equals(minifiedNumber))
                    return contact;
            }
        }

        return null;
    }
}
