/*
 * Creates CheckLocalCallUseCase objects from four Providers: account lookup, account settings,
 * accounts repository and SDK application. get() asks each provider for its value at the moment of
 * the call and hands the values to newInstance, so every call yields a new use case. create and
 * the public constructor only store the providers.
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;
import org.welrivel.sip.logic.usecases.accounts.SipAccountSettingsUseCase;

import unnamed.Provider;

public final class CheckLocalCallUseCase_Factory implements Provider {
  private final Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider;

  private final Provider<SipAccountSettingsUseCase> sipAccountSettingsUseCaseProvider;

  private final Provider<SipAccountsRepository> sipAccountsRepositoryProvider;

  private final Provider<AbtoApplication> abtoApplicationProvider;

  public CheckLocalCallUseCase_Factory(Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider, Provider<SipAccountSettingsUseCase> sipAccountSettingsUseCaseProvider, Provider<SipAccountsRepository> sipAccountsRepositoryProvider, Provider<AbtoApplication> abtoApplicationProvider) {
    this.getSipAccountUseCaseProvider = getSipAccountUseCaseProvider;
    this.sipAccountSettingsUseCaseProvider = sipAccountSettingsUseCaseProvider;
    this.sipAccountsRepositoryProvider = sipAccountsRepositoryProvider;
    this.abtoApplicationProvider = abtoApplicationProvider;
  }

  @Override
  public CheckLocalCallUseCase get() {
    // The argument order must match the constructor, which takes the settings use case second and
    // the repository third. This differs from the order of the use case's own field declarations.
    return newInstance(getSipAccountUseCaseProvider.get(), sipAccountSettingsUseCaseProvider.get(), sipAccountsRepositoryProvider.get(), abtoApplicationProvider.get());
  }

  public static CheckLocalCallUseCase_Factory create(Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider, Provider<SipAccountSettingsUseCase> sipAccountSettingsUseCaseProvider, Provider<SipAccountsRepository> sipAccountsRepositoryProvider, Provider<AbtoApplication> abtoApplicationProvider) {
    return new CheckLocalCallUseCase_Factory(getSipAccountUseCaseProvider, sipAccountSettingsUseCaseProvider, sipAccountsRepositoryProvider, abtoApplicationProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, with no provider
   * involved.
   */
  public static CheckLocalCallUseCase newInstance(GetSipAccountUseCase getSipAccountUseCase, SipAccountSettingsUseCase sipAccountSettingsUseCase, SipAccountsRepository sipAccountsRepository, AbtoApplication abtoApplication) {
    return new CheckLocalCallUseCase(getSipAccountUseCase, sipAccountSettingsUseCase, sipAccountsRepository, abtoApplication);
  }
}
