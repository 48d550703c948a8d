/*
 * Builds FindContactUseCase objects around a repository taken from a provider.
 */
package org.welrivel.contacts.logic.usecases;

import org.welrivel.contacts.data.ContactsRepository;

import unnamed.Provider;

public final class FindContactUseCase_Factory implements Provider<FindContactUseCase> {
    private final Provider<ContactsRepository> contactsRepositoryProvider;

    public FindContactUseCase_Factory(Provider<ContactsRepository> contactsRepositoryProvider) {
        this.contactsRepositoryProvider = contactsRepositoryProvider;
    }

    @Override
    public FindContactUseCase get() {
        // The repository provider is asked on every call, and lookups find contacts only if it
        // returns the same repository that UpdateContactsUseCase writes to.
        return newInstance(contactsRepositoryProvider.get());
    }

    /**
     * Returns a new factory on each call.
     */
    public static FindContactUseCase_Factory create(Provider<ContactsRepository> contactsRepositoryProvider) {
        return new FindContactUseCase_Factory(contactsRepositoryProvider);
    }

    public static FindContactUseCase newInstance(ContactsRepository contactsRepository) {
        return new FindContactUseCase(contactsRepository);
    }
}
