/*
 * Provider that creates a new ChangePrimaryAccUseCase per get(), pulling its repository from the
 * wrapped provider at call time.
 */
package org.welrivel.sip.logic.usecases.accounts;

import org.welrivel.sip.data.repositories.SipAccountsRepository;

import unnamed.Provider;

public final class ChangePrimaryAccUseCase_Factory implements Provider<ChangePrimaryAccUseCase> {
  private final Provider<SipAccountsRepository> sipAccountsRepositoryProvider;

  public ChangePrimaryAccUseCase_Factory(
      Provider<SipAccountsRepository> sipAccountsRepositoryProvider) {
    this.sipAccountsRepositoryProvider = sipAccountsRepositoryProvider;
  }

  @Override
  public ChangePrimaryAccUseCase get() {
    // A fresh use case each call; whether the repository is shared depends on the wrapped
    // provider.
    return newInstance(sipAccountsRepositoryProvider.get());
  }

  public static ChangePrimaryAccUseCase_Factory create(
      Provider<SipAccountsRepository> sipAccountsRepositoryProvider) {
    return new ChangePrimaryAccUseCase_Factory(sipAccountsRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already has.
   */
  public static ChangePrimaryAccUseCase newInstance(SipAccountsRepository sipAccountsRepository) {
    return new ChangePrimaryAccUseCase(sipAccountsRepository);
  }
}
