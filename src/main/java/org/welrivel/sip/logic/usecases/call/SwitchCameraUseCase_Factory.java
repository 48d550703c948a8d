/*
 * Builds SwitchCameraUseCase objects. get() reads the calls repository and the application from
 * their providers on each call and passes them to newInstance, which calls the constructor;
 * create() is a static form of the constructor.
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipCallsRepository;

import unnamed.Provider;

public final class SwitchCameraUseCase_Factory implements Provider<SwitchCameraUseCase> {
  private final Provider<SipCallsRepository> sipCallsRepositoryProvider;

  private final Provider<AbtoApplication> abtoApplicationProvider;

  public SwitchCameraUseCase_Factory(Provider<SipCallsRepository> sipCallsRepositoryProvider,
      Provider<AbtoApplication> abtoApplicationProvider) {
    this.sipCallsRepositoryProvider = sipCallsRepositoryProvider;
    this.abtoApplicationProvider = abtoApplicationProvider;
  }

  @Override
  public SwitchCameraUseCase get() {
    // Nothing is cached, so each get() returns a new use case; whether the repository is shared
    // depends on its provider.
    return newInstance(sipCallsRepositoryProvider.get(), abtoApplicationProvider.get());
  }

  public static SwitchCameraUseCase_Factory create(
      Provider<SipCallsRepository> sipCallsRepositoryProvider,
      Provider<AbtoApplication> abtoApplicationProvider) {
    return new SwitchCameraUseCase_Factory(sipCallsRepositoryProvider, abtoApplicationProvider);
  }

  public static SwitchCameraUseCase newInstance(SipCallsRepository sipCallsRepository,
      AbtoApplication abtoApplication) {
    return new SwitchCameraUseCase(sipCallsRepository, abtoApplication);
  }
}
