/*
 * Builds SignalingTransportUseCase objects for injection. The factory holds an AbtoApplication
 * provider and, on each get, fetches the application and constructs a new use case, so nothing is
 * shared between results.
 */
package org.welrivel.sip.logic.usecases.configs;

import org.welrivel.sdk.AbtoApplication;

import unnamed.Provider;

public final class SignalingTransportUseCase_Factory implements Provider {

  private final Provider<AbtoApplication> abtoApplicationProvider;

  public SignalingTransportUseCase_Factory(Provider<AbtoApplication> abtoApplicationProvider) {
    this.abtoApplicationProvider = abtoApplicationProvider;
  }

  public static SignalingTransportUseCase_Factory create(
      Provider<AbtoApplication> abtoApplicationProvider) {
    return new SignalingTransportUseCase_Factory(abtoApplicationProvider);
  }

  /**
   * Direct construction for callers that already have the application object.
   */
  public static SignalingTransportUseCase newInstance(AbtoApplication abtoApplication) {
    return new SignalingTransportUseCase(abtoApplication);
  }

  @Override
  public SignalingTransportUseCase get() {
    return newInstance(abtoApplicationProvider.get());
  }
}
