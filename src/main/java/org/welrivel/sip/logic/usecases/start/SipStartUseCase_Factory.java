/*
 * Creates SipStartUseCase objects from five stored Provider objects. create is a static wrapper
 * around the constructor. get() draws one value from each provider and passes them to newInstance
 * in the exact order the SipStartUseCase constructor expects: configs, application, repository,
 * init status, account status. Callers that already hold the dependencies can call newInstance
 * directly and skip the providers.
 */
package org.welrivel.sip.logic.usecases.start;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.usecases.accounts.AccountStatusUseCase;
import org.welrivel.sip.logic.usecases.configs.SipAccountsConfigsUseCase;
import org.welrivel.sip.logic.usecases.listeners.GetInitStatusUseCase;

import unnamed.Provider;

public final class SipStartUseCase_Factory implements Provider {
  private final Provider<SipAccountsConfigsUseCase> sipAccountsConfigsUseCaseProvider;

  private final Provider<AbtoApplication> abtoApplicationProvider;

  private final Provider<SipAccountsRepository> sipAccountsRepositoryProvider;

  private final Provider<GetInitStatusUseCase> getInitStatusUseCaseProvider;

  private final Provider<AccountStatusUseCase> accountStatusUseCaseProvider;

  public SipStartUseCase_Factory(
      Provider<SipAccountsConfigsUseCase> sipAccountsConfigsUseCaseProvider,
      Provider<AbtoApplication> abtoApplicationProvider,
      Provider<SipAccountsRepository> sipAccountsRepositoryProvider,
      Provider<GetInitStatusUseCase> getInitStatusUseCaseProvider,
      Provider<AccountStatusUseCase> accountStatusUseCaseProvider) {
    this.sipAccountsConfigsUseCaseProvider = sipAccountsConfigsUseCaseProvider;
    this.abtoApplicationProvider = abtoApplicationProvider;
    this.sipAccountsRepositoryProvider = sipAccountsRepositoryProvider;
    this.getInitStatusUseCaseProvider = getInitStatusUseCaseProvider;
    this.accountStatusUseCaseProvider = accountStatusUseCaseProvider;
  }

  public static SipStartUseCase_Factory create(
      Provider<SipAccountsConfigsUseCase> sipAccountsConfigsUseCaseProvider,
      Provider<AbtoApplication> abtoApplicationProvider,
      Provider<SipAccountsRepository> sipAccountsRepositoryProvider,
      Provider<GetInitStatusUseCase> getInitStatusUseCaseProvider,
      Provider<AccountStatusUseCase> accountStatusUseCaseProvider) {
    return new SipStartUseCase_Factory(sipAccountsConfigsUseCaseProvider, abtoApplicationProvider, sipAccountsRepositoryProvider, getInitStatusUseCaseProvider, accountStatusUseCaseProvider);
  }

  /**
   * Plain constructor call with no caching, so each call yields a new use case.
   */
  public static SipStartUseCase newInstance(SipAccountsConfigsUseCase sipAccountsConfigsUseCase,
      AbtoApplication abtoApplication, SipAccountsRepository sipAccountsRepository,
      GetInitStatusUseCase getInitStatusUseCase, AccountStatusUseCase accountStatusUseCase) {
    return new SipStartUseCase(sipAccountsConfigsUseCase, abtoApplication, sipAccountsRepository, getInitStatusUseCase, accountStatusUseCase);
  }

  @Override
  public SipStartUseCase get() {
    // Every provider is asked again on each call, so repeated get() calls never return the same
    // SipStartUseCase.
    return newInstance(sipAccountsConfigsUseCaseProvider.get(), abtoApplicationProvider.get(), sipAccountsRepositoryProvider.get(), getInitStatusUseCaseProvider.get(), accountStatusUseCaseProvider.get());
  }
}
