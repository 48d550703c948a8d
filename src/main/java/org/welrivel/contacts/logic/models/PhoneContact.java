/*
 * Holds one contact's id, name, image string and phone numbers in final fields.
 */
package org.welrivel.contacts.logic.models;

import java.util.List;

public class PhoneContact {
    public final long id;
    public final String name;
    public final String image;
    public final List<String> numbers;

    public PhoneContact(long id, String name, String image, List<String> numbers) {
        this.id = id;
        this.name = name;
        this.image = image;
        // The list is stored as given, not copied, so numbers its creator adds later appear here.
        this.numbers = numbers;
    }
}
