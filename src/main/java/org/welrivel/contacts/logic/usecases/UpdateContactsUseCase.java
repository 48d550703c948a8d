/*
 * Loads device contacts, merges entries that share a name, and stores the sorted result in
 * ContactsRepository. invoke checks the read permission first and returns quietly if it is
 * missing; otherwise it passes build and setContacts to TaskExecutor, so the built list reaches
 * the repository and its listeners. build reads through ContactDataLoader, which relies on the
 * static ContactsLibrary.appContext set in the constructor.
 */
package org.welrivel.contacts.logic.usecases;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.welrivel.contacts.data.ContactsRepository;
import org.welrivel.contacts.logic.models.PhoneContact;
import org.welrivel.java_core.ListUtils;
import org.welrivel.java_core.TaskExecutor;

import unnamed.ContactData;
import unnamed.ContactDataLoader;
import unnamed.ContactsLibrary;
import unnamed.PhoneNumber;
import unnamed.QuerySelection;

public class UpdateContactsUseCase {
    private final ContactsRepository contactsRepository;
    private final CheckContactsPermissionsUseCase checkContactsPermissionsUseCase;

    public UpdateContactsUseCase(ContactsRepository contactsRepository,
                                 CheckContactsPermissionsUseCase checkContactsPermissionsUseCase,
                                 Context context) {
        this.contactsRepository = contactsRepository;
        this.checkContactsPermissionsUseCase = checkContactsPermissionsUseCase;
        // The contacts library reads contacts through this application context
        ContactsLibrary.appContext = context.getApplicationContext();
    }

    private ArrayList<PhoneContact> build() {
        ArrayList<PhoneContact> contactsList = new ArrayList<>();

        // The static context is shared by all instances; the most recent constructor call sets it.
        if (ContactsLibrary.appContext == null)
            throw new IllegalStateException("Contacts library not initialized");

        ContactDataLoader contactDataLoader = new ContactDataLoader(ContactsLibrary.appContext);

        // Starts empty; each queryContactIds call gets the previous result and returns the next,
        // so the final id list reflects every cached selection in map iteration order.
        List<Long> contactsId = new ArrayList<>();

        List<? extends ContactData> contactList;
        if (contactDataLoader.selectionCache.isEmpty()) {
            contactList = contactDataLoader.loadContacts(null);
        } else {
            for (final Map.Entry<String, QuerySelection> entry : contactDataLoader.selectionCache.entrySet()) {
                contactsId = contactDataLoader.queryContactIds(contactsId, entry.getKey(), entry.getValue());
            }
            contactList = contactDataLoader.loadContacts(contactsId);
        }

        for (ContactData contact : contactList) {
            String contactName = getNameFromContact(contact);
            if (contactName == null || contactName.isEmpty())
                continue;
            // Merging is by exact, case-sensitive name: a second "Ann" adds its numbers to the
            // first "Ann" entry, which keeps the first contact's id and photo, while "ann" becomes
            // its own entry. The lookup is linear, so merging cost grows with the square of the
            // contact count.
            PhoneContact phoneContact = ListUtils.getFirst(contactsList, u -> isContactNamed(contactName, u));
            if (phoneContact == null) {
                phoneContact = new PhoneContact(contact.id, contactName, contact.photoUri, new ArrayList<>());
                contactsList.add(phoneContact);
            }

            for (PhoneNumber phone : Arrays.asList(contact.phoneNumbers.toArray(new PhoneNumber[contact.phoneNumbers.size()]))) {
                // Only space characters are removed, so "+1 555 01" becomes "+155501"; numbers
                // that end up empty are skipped, and exact duplicates within a merged entry are
                // kept once.
                String number = phone.number.replace(" ", "");
                if (number.isEmpty())
                    continue;
                if (ListUtils.isContains(phoneContact.numbers, u -> isSameString(u, number)))
                    continue;
                phoneContact.numbers.add(number);
            }
        }

        // Case-insensitive order first; ties are broken case-sensitively, so "Ann" sorts before
        // "ann" ('A' is 65, 'a' is 97) and the order is fixed.
        Collections.sort(contactsList, (l, r) -> {
            int result = String.CASE_INSENSITIVE_ORDER.compare(l.name, r.name);
            if (result == 0)
                result = l.name.compareTo(r.name);
            return result;
        });
        return contactsList;
    }

    /**
     * Returns the first non-empty of display, given, family and nick name; TextUtils.isEmpty
     * treats null and "" alike, so the result is null when all four are empty.
     */
    private String getNameFromContact(ContactData contact) {
        String displayName = contact.displayName;
        String givenName = contact.givenName;
        String familyName = contact.familyName;
        String nickName = contact.nickName;

        String name = null;

        if (!TextUtils.isEmpty(displayName)) {
            name = displayName;
        } else if (!TextUtils.isEmpty(givenName)) {
            name = givenName;
        } else if (!TextUtils.isEmpty(familyName)) {
            name = familyName;
        } else if (!TextUtils.isEmpty(nickName)) {
            name = nickName;
        }

        return name;
    }

    /**
     * Without the permission nothing is built, so the repository keeps its old list and its
     * listeners are not invoked.
     */
    public void invoke() {
        boolean isPermissionsGranted = checkContactsPermissionsUseCase.isContactsPermissionsGranted();
        if (!isPermissionsGranted)
            return;

        TaskExecutor.getInstance().run(
                null,
                o -> build(),
                contactsRepository::setContacts
        );
    }

    /**
     * The same background build, for TaskAdapter kind 11; the input is not used.
     */
    public static ArrayList<PhoneContact> runBuildContacts(UpdateContactsUseCase useCase, Object input) {
        // Unlike invoke, no permission check happens here.
        return useCase.build();
    }

    private static boolean isContactNamed(String contactName, PhoneContact contact) {
        return contact.name.equals(contactName);
    }

    private static boolean isSameString(String existing, String number) {
        return existing.equals(number);
    }
}
