/*
 * Builds GetRegisterStatusUseCase instances from three providers. Nothing is fetched when the
 * factory is created; get pulls the application, the listener repository and the accounts
 * repository from their providers and constructs a new use case, which registers itself as a
 * registration listener, so repeated get calls add repeated listeners.
 */
package org.welrivel.sip.logic.usecases.listeners;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.data.repositories.SipListenersRepository;

import unnamed.Provider;

public final class GetRegisterStatusUseCase_Factory implements Provider<GetRegisterStatusUseCase> {
  private final Provider<AbtoApplication> abtoApplicationProvider;

  private final Provider<SipListenersRepository> sipListenersRepositoryProvider;

  private final Provider<SipAccountsRepository> sipAccountsRepositoryProvider;

  public GetRegisterStatusUseCase_Factory(Provider<AbtoApplication> abtoApplicationProvider,
      Provider<SipListenersRepository> sipListenersRepositoryProvider,
      Provider<SipAccountsRepository> sipAccountsRepositoryProvider) {
    this.abtoApplicationProvider = abtoApplicationProvider;
    this.sipListenersRepositoryProvider = sipListenersRepositoryProvider;
    this.sipAccountsRepositoryProvider = sipAccountsRepositoryProvider;
  }

  @Override
  public GetRegisterStatusUseCase get() {
    // The argument order must match the use case constructor: application, listener repository,
    // accounts repository.
    return newInstance(abtoApplicationProvider.get(), sipListenersRepositoryProvider.get(), sipAccountsRepositoryProvider.get());
  }

  public static GetRegisterStatusUseCase_Factory create(
      Provider<AbtoApplication> abtoApplicationProvider,
      Provider<SipListenersRepository> sipListenersRepositoryProvider,
      Provider<SipAccountsRepository> sipAccountsRepositoryProvider) {
    return new GetRegisterStatusUseCase_Factory(abtoApplicationProvider, sipListenersRepositoryProvider, sipAccountsRepositoryProvider);
  }

  /**
   * Constructs directly from ready objects, skipping the providers; the constructor still adds the
   * new object to the repository's registration listeners.
   */
  public static GetRegisterStatusUseCase newInstance(AbtoApplication abtoApplication,
      SipListenersRepository sipListenersRepository,
      SipAccountsRepository sipAccountsRepository) {
    return new GetRegisterStatusUseCase(abtoApplication, sipListenersRepository, sipAccountsRepository);
  }
}
