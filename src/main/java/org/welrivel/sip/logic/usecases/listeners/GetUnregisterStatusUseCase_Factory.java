/*
 * Builds GetUnregisterStatusUseCase instances from a listener repository provider and an accounts
 * repository provider. The providers are stored as given and queried only inside get, once each
 * per call, so every get returns a new use case that has already registered itself with the
 * repository. create wraps the providers in a new factory, and newInstance constructs directly
 * from ready objects with the same argument order as the constructor.
 */
package org.welrivel.sip.logic.usecases.listeners;

import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.data.repositories.SipListenersRepository;

import unnamed.Provider;

public final class GetUnregisterStatusUseCase_Factory implements Provider<GetUnregisterStatusUseCase> {
  private final Provider<SipListenersRepository> sipListenersRepositoryProvider;

  private final Provider<SipAccountsRepository> sipAccountsRepositoryProvider;

  public GetUnregisterStatusUseCase_Factory(
      Provider<SipListenersRepository> sipListenersRepositoryProvider,
      Provider<SipAccountsRepository> sipAccountsRepositoryProvider) {
    this.sipListenersRepositoryProvider = sipListenersRepositoryProvider;
    this.sipAccountsRepositoryProvider = sipAccountsRepositoryProvider;
  }

  @Override
  public GetUnregisterStatusUseCase get() {
    return newInstance(sipListenersRepositoryProvider.get(), sipAccountsRepositoryProvider.get());
  }

  public static GetUnregisterStatusUseCase_Factory create(
      Provider<SipListenersRepository> sipListenersRepositoryProvider,
      Provider<SipAccountsRepository> sipAccountsRepositoryProvider) {
    return new GetUnregisterStatusUseCase_Factory(sipListenersRepositoryProvider, sipAccountsRepositoryProvider);
  }

  public static GetUnregisterStatusUseCase newInstance(
      SipListenersRepository sipListenersRepository,
      SipAccountsRepository sipAccountsRepository) {
    return new GetUnregisterStatusUseCase(sipListenersRepository, sipAccountsRepository);
  }
}
