/*
 * Builds HandleIsBackgroundUseCase objects for injection. Each get pulls a SipListenersRepository
 * from the stored provider and wraps it in a new use case, so the sharing of repository state
 * depends on what that provider returns.
 */
package org.welrivel.sip.logic.usecases.common;

import org.welrivel.sip.data.repositories.SipListenersRepository;

import unnamed.Provider;

public final class HandleIsBackgroundUseCase_Factory implements Provider {

  /**
   * The provider is only queried inside get, not at construction, so the repository is resolved
   * lazily.
   */
  private final Provider<SipListenersRepository> sipListenersRepositoryProvider;

  public HandleIsBackgroundUseCase_Factory(
      Provider<SipListenersRepository> sipListenersRepositoryProvider) {
    this.sipListenersRepositoryProvider = sipListenersRepositoryProvider;
  }

  public static HandleIsBackgroundUseCase_Factory create(
      Provider<SipListenersRepository> sipListenersRepositoryProvider) {
    return new HandleIsBackgroundUseCase_Factory(sipListenersRepositoryProvider);
  }

  public static HandleIsBackgroundUseCase newInstance(SipListenersRepository sipListenersRepository) {
    return new HandleIsBackgroundUseCase(sipListenersRepository);
  }

  @Override
  public HandleIsBackgroundUseCase get() {
    // A new use case is created on each call. Each one only observes the lifecycle after its
    // enable method is called.
    return newInstance(sipListenersRepositoryProvider.get());
  }
}
