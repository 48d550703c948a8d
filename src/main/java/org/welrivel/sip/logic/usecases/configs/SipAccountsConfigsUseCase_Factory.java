/*
 * Supplies SipAccountsConfigsUseCase instances from four Provider objects, one per constructor
 * argument. create only stores the providers, and nothing is resolved until get is called. get
 * then asks each provider for its value and passes the values to newInstance in the constructor's
 * order.
 */
package org.welrivel.sip.logic.usecases.configs;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.data.repositories.SipPreferencesRepository;
import org.welrivel.sip.logic.usecases.accounts.SipAccountSettingsUseCase;

import unnamed.Provider;

@SuppressWarnings("all")
public final class SipAccountsConfigsUseCase_Factory implements Provider {

    /**
     * These are held unresolved, so each dependency is fetched when get runs, not when the factory
     * is built.
     */
    private final Provider<SipAccountsRepository> sipAccountsRepositoryProvider;
    private final Provider<SipAccountSettingsUseCase> sipAccountSettingsUseCaseProvider;
    private final Provider<AbtoApplication> abtoApplicationProvider;
    private final Provider<SipPreferencesRepository> sipPreferencesRepositoryProvider;

    public SipAccountsConfigsUseCase_Factory(Provider<SipAccountsRepository> sipAccountsRepositoryProvider, Provider<SipAccountSettingsUseCase> sipAccountSettingsUseCaseProvider, Provider<AbtoApplication> abtoApplicationProvider, Provider<SipPreferencesRepository> sipPreferencesRepositoryProvider) {
        this.sipAccountsRepositoryProvider = sipAccountsRepositoryProvider;
        this.sipAccountSettingsUseCaseProvider = sipAccountSettingsUseCaseProvider;
        this.abtoApplicationProvider = abtoApplicationProvider;
        this.sipPreferencesRepositoryProvider = sipPreferencesRepositoryProvider;
    }

    public static SipAccountsConfigsUseCase_Factory create(Provider<SipAccountsRepository> sipAccountsRepositoryProvider, Provider<SipAccountSettingsUseCase> sipAccountSettingsUseCaseProvider, Provider<AbtoApplication> abtoApplicationProvider, Provider<SipPreferencesRepository> sipPreferencesRepositoryProvider) {
        return new SipAccountsConfigsUseCase_Factory(sipAccountsRepositoryProvider, sipAccountSettingsUseCaseProvider, abtoApplicationProvider, sipPreferencesRepositoryProvider);
    }

    /**
     * Builds the use case directly from ready values. The argument order must match the
     * constructor: accounts repository, settings use case, application, preferences repository.
     */
    public static SipAccountsConfigsUseCase newInstance(SipAccountsRepository sipAccountsRepository, SipAccountSettingsUseCase sipAccountSettingsUseCase, AbtoApplication abtoApplication, SipPreferencesRepository sipPreferencesRepository) {
        return new SipAccountsConfigsUseCase(sipAccountsRepository, sipAccountSettingsUseCase, abtoApplication, sipPreferencesRepository);
    }

    @Override
    public SipAccountsConfigsUseCase get() {
        return newInstance(sipAccountsRepositoryProvider.get(), sipAccountSettingsUseCaseProvider.get(), abtoApplicationProvider.get(), sipPreferencesRepositoryProvider.get());
    }
}
