/*
 * Provider that creates a new GetSipAccountUseCase on each get(), taking the repository from the
 * wrapped provider at call time.
 */
package org.welrivel.sip.logic.usecases.accounts;

import org.welrivel.sip.data.repositories.SipAccountsRepository;

import unnamed.Provider;

public final class GetSipAccountUseCase_Factory implements Provider<GetSipAccountUseCase> {
  private final Provider<SipAccountsRepository> sipAccountsRepositoryProvider;

  public GetSipAccountUseCase_Factory(Provider<SipAccountsRepository> sipAccountsRepositoryProvider
      ) {
    this.sipAccountsRepositoryProvider = sipAccountsRepositoryProvider;
  }

  @Override
  public GetSipAccountUseCase get() {
    // Each call yields a separate use case; the repository's lifetime is set by the wrapped
    // provider.
    return newInstance(sipAccountsRepositoryProvider.get());
  }

  public static GetSipAccountUseCase_Factory create(
      Provider<SipAccountsRepository> sipAccountsRepositoryProvider) {
    return new GetSipAccountUseCase_Factory(sipAccountsRepositoryProvider);
  }

  /**
   * Direct construction path for a caller that already has a repository.
   */
  public static GetSipAccountUseCase newInstance(SipAccountsRepository sipAccountsRepository) {
    return new GetSipAccountUseCase(sipAccountsRepository);
  }
}
