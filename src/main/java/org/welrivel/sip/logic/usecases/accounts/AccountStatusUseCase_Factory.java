/*
 * Provider that builds an AccountStatusUseCase on demand and resolves the repository from a
 * wrapped provider only when get() is called.
 */
package org.welrivel.sip.logic.usecases.accounts;

import org.welrivel.sip.data.repositories.SipAccountsRepository;

import unnamed.Provider;

public final class AccountStatusUseCase_Factory implements Provider<AccountStatusUseCase> {
  /**
   * Kept as a provider so the repository is resolved lazily, once per get().
   */
  private final Provider<SipAccountsRepository> sipAccountsRepositoryProvider;

  public AccountStatusUseCase_Factory(Provider<SipAccountsRepository> sipAccountsRepositoryProvider) {
    this.sipAccountsRepositoryProvider = sipAccountsRepositoryProvider;
  }

  @Override
  public AccountStatusUseCase get() {
    // Builds a new use case on each call; whether the repository instance is shared depends on the
    // wrapped provider.
    return newInstance(sipAccountsRepositoryProvider.get());
  }

  public static AccountStatusUseCase_Factory create(Provider<SipAccountsRepository> sipAccountsRepositoryProvider) {
    return new AccountStatusUseCase_Factory(sipAccountsRepositoryProvider);
  }

  public static AccountStatusUseCase newInstance(SipAccountsRepository sipAccountsRepository) {
    return new AccountStatusUseCase(sipAccountsRepository);
  }
}
