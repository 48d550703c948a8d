/*
 * Builds GetInitStatusUseCase instances from a repository provider. get asks the provider for a
 * repository on every call and constructs a new use case, and because that constructor registers a
 * listener, each get adds another listener to the repository; create and newInstance are static
 * shortcuts for making the factory and for direct construction.
 */
package org.welrivel.sip.logic.usecases.listeners;

import org.welrivel.sip.data.repositories.SipListenersRepository;

import unnamed.Provider;

public final class GetInitStatusUseCase_Factory implements Provider<GetInitStatusUseCase> {
  private final Provider<SipListenersRepository> sipListenersRepositoryProvider;

  public GetInitStatusUseCase_Factory(
      Provider<SipListenersRepository> sipListenersRepositoryProvider) {
    this.sipListenersRepositoryProvider = sipListenersRepositoryProvider;
  }

  @Override
  public GetInitStatusUseCase get() {
    return newInstance(sipListenersRepositoryProvider.get());
  }

  public static GetInitStatusUseCase_Factory create(
      Provider<SipListenersRepository> sipListenersRepositoryProvider) {
    return new GetInitStatusUseCase_Factory(sipListenersRepositoryProvider);
  }

  public static GetInitStatusUseCase newInstance(SipListenersRepository sipListenersRepository) {
    return new GetInitStatusUseCase(sipListenersRepository);
  }
}
