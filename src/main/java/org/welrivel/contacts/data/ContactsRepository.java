/*
 * Holds the current contact list in memory and invokes updateListeners each time setContacts
 * replaces its contents.
 */
package org.welrivel.contacts.data;

import java.util.ArrayList;
import java.util.List;

import org.welrivel.contacts.logic.models.PhoneContact;
import org.welrivel.java_core.ListenersActionSet;

public class ContactsRepository {
    /**
     * Final and never reassigned, so a list obtained earlier from getContacts shows the new
     * contents after each setContacts.
     */
    private final List<PhoneContact> contacts;
    public final ListenersActionSet updateListeners;

    public ContactsRepository() {
        this.contacts = new ArrayList<>();
        this.updateListeners = new ListenersActionSet();
    }

    public List<PhoneContact> getContacts() {
        return contacts;
    }

    public void setContacts(List<PhoneContact> contacts) {
        this.contacts.clear();
        this.contacts.addAll(contacts);
        updateListeners.invoke();
    }
}
