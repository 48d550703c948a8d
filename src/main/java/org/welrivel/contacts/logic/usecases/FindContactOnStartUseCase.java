package org.welrivel.contacts.logic.usecases;

import android.content.Context;

import org.welrivel.java_core.SipNumberUtils;

import unnamed.Contact;
import unnamed.ContactDataLoader;
import unnamed.PhoneNumber;

/**
 * Finds a contact's name straight in the phone's contacts, for when the contacts list may not be
 * loaded yet (a message or call arriving right after start).
 */
public class FindContactOnStartUseCase {
    private final CheckContactsPermissionsUseCase checkContactsPermissionsUseCase;
    private final Context context;

    public FindContactOnStartUseCase(CheckContactsPermissionsUseCase checkContactsPermissionsUseCase, Context context) {
        this.checkContactsPermissionsUseCase = checkContactsPermissionsUseCase;
        this.context = context;
    }

    /**
     * Display name of the first contact with a number equal to this one after minifying both, or
     * null when there is none or contacts may not be read.
     */
    public String findContactName(String number) {
        if (!checkContactsPermissionsUseCase.isContactsPermissionsGranted()) {
            return null;
        }
        String minifiedNumber = SipNumberUtils.findAndMinifyNumber(number);
        for (Contact contact : new ContactDataLoader(context).loadContacts(null)) {
            for (PhoneNumber phoneNumber : contact.phoneNumbers) {
                if (SipNumberUtils.findAndMinifyNumber(phoneNumber.number).equals(minifiedNumber)) {
                    return contact.displayName;
                }
            }
        }
        return null;
    }
}
