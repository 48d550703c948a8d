/*
 * Builds CheckContactsPermissionsUseCase objects, taking the context from a provider at the moment
 * each one is made.
 */
package org.welrivel.contacts.logic.usecases;

import android.content.Context;

import unnamed.Provider;

public final class CheckContactsPermissionsUseCase_Factory implements Provider<CheckContactsPermissionsUseCase> {
    private final Provider<Context> contextProvider;

    public CheckContactsPermissionsUseCase_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CheckContactsPermissionsUseCase get() {
        // A new use case is built on every call, and the context provider is asked again each
        // time.
        return newInstance(contextProvider.get());
    }

    /**
     * Unlike ContactsRepository_Factory.create, each call returns a new factory.
     */
    public static CheckContactsPermissionsUseCase_Factory create(Provider<Context> contextProvider) {
        return new CheckContactsPermissionsUseCase_Factory(contextProvider);
    }

    public static CheckContactsPermissionsUseCase newInstance(Context context) {
        return new CheckContactsPermissionsUseCase(context);
    }
}
