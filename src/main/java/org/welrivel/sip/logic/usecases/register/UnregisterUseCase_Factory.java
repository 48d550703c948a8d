/*
 * Builds UnregisterUseCase objects from five Provider objects, one for each constructor argument.
 * The constructor and create only store the providers. Each get() asks every provider for a value
 * and hands the values, in constructor order, to newInstance, which calls the constructor. Whether
 * dependencies are shared between calls depends on the providers passed in. newInstance can also
 * be called directly with ready-made dependencies, bypassing the providers.
 */
package org.welrivel.sip.logic.usecases.register;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.usecases.accounts.AccountStatusUseCase;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;
import org.welrivel.sip.logic.usecases.listeners.GetUnregisterStatusUseCase;

import unnamed.Provider;

public final class UnregisterUseCase_Factory implements Provider {
  private final Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider;

  private final Provider<SipAccountsRepository> sipAccountsRepositoryProvider;

  private final Provider<GetUnregisterStatusUseCase> getUnregisterStatusUseCaseProvider;

  private final Provider<AbtoApplication> abtoApplicationProvider;

  private final Provider<AccountStatusUseCase> accountStatusUseCaseProvider;

  public UnregisterUseCase_Factory(
      Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider,
      Provider<SipAccountsRepository> sipAccountsRepositoryProvider,
      Provider<GetUnregisterStatusUseCase> getUnregisterStatusUseCaseProvider,
      Provider<AbtoApplication> abtoApplicationProvider,
      Provider<AccountStatusUseCase> accountStatusUseCaseProvider) {
    this.getSipAccountUseCaseProvider = getSipAccountUseCaseProvider;
    this.sipAccountsRepositoryProvider = sipAccountsRepositoryProvider;
    this.getUnregisterStatusUseCaseProvider = getUnregisterStatusUseCaseProvider;
    this.abtoApplicationProvider = abtoApplicationProvider;
    this.accountStatusUseCaseProvider = accountStatusUseCaseProvider;
  }

  /**
   * Static twin of the constructor; both only keep the five providers.
   */
  public static UnregisterUseCase_Factory create(
      Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider,
      Provider<SipAccountsRepository> sipAccountsRepositoryProvider,
      Provider<GetUnregisterStatusUseCase> getUnregisterStatusUseCaseProvider,
      Provider<AbtoApplication> abtoApplicationProvider,
      Provider<AccountStatusUseCase> accountStatusUseCaseProvider) {
    return new UnregisterUseCase_Factory(getSipAccountUseCaseProvider, sipAccountsRepositoryProvider, getUnregisterStatusUseCaseProvider, abtoApplicationProvider, accountStatusUseCaseProvider);
  }

  public static UnregisterUseCase newInstance(GetSipAccountUseCase getSipAccountUseCase,
      SipAccountsRepository sipAccountsRepository,
      GetUnregisterStatusUseCase getUnregisterStatusUseCase, AbtoApplication abtoApplication,
      AccountStatusUseCase accountStatusUseCase) {
    return new UnregisterUseCase(getSipAccountUseCase, sipAccountsRepository, getUnregisterStatusUseCase, abtoApplication, accountStatusUseCase);
  }

  @Override
  public UnregisterUseCase get() {
    // The providers are queried again on each call, so two get() calls return two distinct use
    // case objects.
    return newInstance(getSipAccountUseCaseProvider.get(), sipAccountsRepositoryProvider.get(), getUnregisterStatusUseCaseProvider.get(), abtoApplicationProvider.get(), accountStatusUseCaseProvider.get());
  }
}
