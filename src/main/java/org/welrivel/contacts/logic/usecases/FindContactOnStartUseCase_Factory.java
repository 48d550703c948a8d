/*
 * Builds FindContactOnStartUseCase objects from two providers, one for the permission check use
 * case and one for the context. Both providers are stored by the constructor and asked afresh
 * every time get runs.
 */
package org.welrivel.contacts.logic.usecases;

import android.content.Context;

import unnamed.Provider;

public final class FindContactOnStartUseCase_Factory implements Provider<FindContactOnStartUseCase> {
    private final Provider<CheckContactsPermissionsUseCase> checkContactsPermissionsUseCaseProvider;
    private final Provider<Context> contextProvider;

    public FindContactOnStartUseCase_Factory(Provider<CheckContactsPermissionsUseCase> checkContactsPermissionsUseCaseProvider,
                                             Provider<Context> contextProvider) {
        this.checkContactsPermissionsUseCaseProvider = checkContactsPermissionsUseCaseProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FindContactOnStartUseCase get() {
        // Java evaluates arguments left to right, so the permission check provider is asked before
        // the context provider on each call.
        return newInstance(checkContactsPermissionsUseCaseProvider.get(), contextProvider.get());
    }

    /**
     * Returns a new factory on each call; the providers are stored, not called, until get runs.
     */
    public static FindContactOnStartUseCase_Factory create(Provider<CheckContactsPermissionsUseCase> checkContactsPermissionsUseCaseProvider,
                                                           Provider<Context> contextProvider) {

        return new FindContactOnStartUseCase_Factory(checkContactsPermissionsUseCaseProvider, contextProvider);
    }

    /**
     * Builds directly from ready objects, without going through any provider.
     */
    public static FindContactOnStartUseCase newInstance(CheckContactsPermissionsUseCase checkContactsPermissionsUseCase,
                                                        Context context) {

        return new FindContactOnStartUseCase(checkContactsPermissionsUseCase, context);
    }
}
