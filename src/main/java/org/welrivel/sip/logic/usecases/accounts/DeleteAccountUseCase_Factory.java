/*
 * Provider that builds a DeleteAccountUseCase per get() from three wrapped providers: the accounts
 * repository, the account lookup use case and the unregister use case. Each get() resolves all
 * three at that moment and passes them in constructor order, so how far instances are shared
 * depends on those providers.
 */
package org.welrivel.sip.logic.usecases.accounts;

import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.logic.usecases.register.UnregisterUseCase;

import unnamed.Provider;

public final class DeleteAccountUseCase_Factory implements Provider<DeleteAccountUseCase> {
  /**
   * Each provider is queried on every get(), never cached here.
   */
  private final Provider<SipAccountsRepository> sipAccountsRepositoryProvider;

  private final Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider;

  private final Provider<UnregisterUseCase> unregisterUseCaseProvider;

  public DeleteAccountUseCase_Factory(
      Provider<SipAccountsRepository> sipAccountsRepositoryProvider,
      Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider,
      Provider<UnregisterUseCase> unregisterUseCaseProvider) {
    this.sipAccountsRepositoryProvider = sipAccountsRepositoryProvider;
    this.getSipAccountUseCaseProvider = getSipAccountUseCaseProvider;
    this.unregisterUseCaseProvider = unregisterUseCaseProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // Argument order must match the DeleteAccountUseCase constructor: repository, lookup, then
    // unregister.
    return newInstance(sipAccountsRepositoryProvider.get(), getSipAccountUseCaseProvider.get(), unregisterUseCaseProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      Provider<SipAccountsRepository> sipAccountsRepositoryProvider,
      Provider<GetSipAccountUseCase> getSipAccountUseCaseProvider,
      Provider<UnregisterUseCase> unregisterUseCaseProvider) {
    return new DeleteAccountUseCase_Factory(sipAccountsRepositoryProvider, getSipAccountUseCaseProvider, unregisterUseCaseProvider);
  }

  /**
   * Builds the use case directly from dependencies the caller already holds.
   */
  public static DeleteAccountUseCase newInstance(SipAccountsRepository sipAccountsRepository,
      GetSipAccountUseCase getSipAccountUseCase, UnregisterUseCase unregisterUseCase) {
    return new DeleteAccountUseCase(sipAccountsRepository, getSipAccountUseCase, unregisterUseCase);
  }
}
