/*
 * Supplies ContactsRepository objects: create always hands out one shared factory, while each get
 * or newInstance call builds a fresh, empty repository.
 */
package org.welrivel.contacts.data;

import unnamed.Provider;

public final class ContactsRepository_Factory implements Provider<ContactsRepository> {

    @Override
    public ContactsRepository get() {
        return newInstance();
    }

    public static ContactsRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ContactsRepository newInstance() {
        return new ContactsRepository();
    }

    /**
     * The shared factory is built only when this holder class is first used, on the first create
     * call.
     */
    public static final class InstanceHolder {
        private static final ContactsRepository_Factory INSTANCE = new ContactsRepository_Factory();

        private InstanceHolder() {}
    }
}
