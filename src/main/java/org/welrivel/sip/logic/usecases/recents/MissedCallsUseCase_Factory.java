/*
 * Supplies MissedCallsUseCase objects from three providers, one per constructor argument. The
 * constructor and create() only store the providers. Each get() reads every provider once and
 * builds a new use case through newInstance(), so the use case receives whatever each provider
 * hands out at that moment.
 */
package org.welrivel.sip.logic.usecases.recents;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.logic.providers.NotificationsProvider;

import unnamed.Provider;

public final class MissedCallsUseCase_Factory implements Provider {
  private final Provider<SipCallsRepository> sipCallsRepositoryProvider;

  private final Provider<AbtoApplication> abtoApplicationProvider;

  private final Provider<NotificationsProvider> notificationsProvider;

  public MissedCallsUseCase_Factory(Provider<SipCallsRepository> sipCallsRepositoryProvider,
      Provider<AbtoApplication> abtoApplicationProvider,
      Provider<NotificationsProvider> notificationsProvider) {
    this.sipCallsRepositoryProvider = sipCallsRepositoryProvider;
    this.abtoApplicationProvider = abtoApplicationProvider;
    this.notificationsProvider = notificationsProvider;
  }

  public static MissedCallsUseCase_Factory create(
      Provider<SipCallsRepository> sipCallsRepositoryProvider,
      Provider<AbtoApplication> abtoApplicationProvider,
      Provider<NotificationsProvider> notificationsProvider) {
    return new MissedCallsUseCase_Factory(sipCallsRepositoryProvider, abtoApplicationProvider, notificationsProvider);
  }

  /**
   * Forwards the three values unchanged, in the use case constructor's parameter order.
   */
  public static MissedCallsUseCase newInstance(SipCallsRepository sipCallsRepository,
      AbtoApplication abtoApplication, NotificationsProvider notificationsProvider) {
    return new MissedCallsUseCase(sipCallsRepository, abtoApplication, notificationsProvider);
  }

  @Override
  public MissedCallsUseCase get() {
    // A new use case is built on every call; the factory caches nothing.
    return newInstance(sipCallsRepositoryProvider.get(), abtoApplicationProvider.get(), notificationsProvider.get());
  }
}
