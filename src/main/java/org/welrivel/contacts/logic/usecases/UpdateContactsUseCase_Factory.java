/*
 * Builds UpdateContactsUseCase objects from providers for the repository, the permission check and
 * the context. Each construction writes the supplied context's application context into the static
 * ContactsLibrary.appContext, so every get call also replaces that shared value.
 */
package org.welrivel.contacts.logic.usecases;

import android.content.Context;

import org.welrivel.contacts.data.ContactsRepository;

import unnamed.Provider;

public final class UpdateContactsUseCase_Factory implements Provider<UpdateContactsUseCase> {
    private final Provider<ContactsRepository> contactsRepositoryProvider;
    private final Provider<CheckContactsPermissionsUseCase> checkContactsPermissionsUseCaseProvider;
    private final Provider<Context> contextProvider;

    public UpdateContactsUseCase_Factory(Provider<ContactsRepository> contactsRepositoryProvider,
                                         Provider<CheckContactsPermissionsUseCase> checkContactsPermissionsUseCaseProvider,
                                         Provider<Context> contextProvider) {
        this.contactsRepositoryProvider = contactsRepositoryProvider;
        this.checkContactsPermissionsUseCaseProvider = checkContactsPermissionsUseCaseProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public UpdateContactsUseCase get() {
        // The providers are asked in argument order (repository, permission check, context) on
        // every call, and each call yields a new use case.
        return newInstance(contactsRepositoryProvider.get(), checkContactsPermissionsUseCaseProvider.get(), contextProvider.get());
    }

    public static UpdateContactsUseCase_Factory create(Provider<ContactsRepository> contactsRepositoryProvider,
                                                       Provider<CheckContactsPermissionsUseCase> checkContactsPermissionsUseCaseProvider,
                                                       Provider<Context> contextProvider) {

        // Returns a new factory each time; the providers are kept and only called from get.
        return new UpdateContactsUseCase_Factory(contactsRepositoryProvider, checkContactsPermissionsUseCaseProvider, contextProvider);
    }

    public static UpdateContactsUseCase newInstance(ContactsRepository contactsRepository,
                                                    CheckContactsPermissionsUseCase checkContactsPermissionsUseCase,
                                                    Context context) {
        // Direct construction without providers, with the same side effect on the static context.
        return new UpdateContactsUseCase(contactsRepository, checkContactsPermissionsUseCase, context);
    }
}
