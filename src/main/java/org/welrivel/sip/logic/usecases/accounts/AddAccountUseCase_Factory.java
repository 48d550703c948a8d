/*
 * Provider that creates a new AddAccountUseCase on each get() and resolves its repository from the
 * wrapped provider at that moment.
 */
package org.welrivel.sip.logic.usecases.accounts;

import org.welrivel.sip.data.repositories.SipAccountsRepository;

import unnamed.Provider;

public final class AddAccountUseCase_Factory implements Provider<AddAccountUseCase> {
  private final Provider<SipAccountsRepository> sipAccountsRepositoryProvider;

  public AddAccountUseCase_Factory(Provider<SipAccountsRepository> sipAccountsRepositoryProvider) {
    this.sipAccountsRepositoryProvider = sipAccountsRepositoryProvider;
  }

  @Override
  public AddAccountUseCase get() {
    // Each call yields a separate use case; reuse of the repository is up to the wrapped provider.
    return newInstance(sipAccountsRepositoryProvider.get());
  }

  public static AddAccountUseCase_Factory create(Provider<SipAccountsRepository> sipAccountsRepositoryProvider) {
    return new AddAccountUseCase_Factory(sipAccountsRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider.
   */
  public static AddAccountUseCase newInstance(SipAccountsRepository sipAccountsRepository) {
    return new AddAccountUseCase(sipAccountsRepository);
  }
}
