/*
 * Produces KeepAliveIntervalUseCase objects for injection. The factory keeps an AbtoApplication
 * provider and, on each get, asks it for the application and builds a new use case around it.
 */
package org.welrivel.sip.logic.usecases.configs;

import org.welrivel.sdk.AbtoApplication;

import unnamed.Provider;

public final class KeepAliveIntervalUseCase_Factory implements Provider {

  private final Provider<AbtoApplication> abtoApplicationProvider;

  public KeepAliveIntervalUseCase_Factory(Provider<AbtoApplication> abtoApplicationProvider) {
    this.abtoApplicationProvider = abtoApplicationProvider;
  }

  public static KeepAliveIntervalUseCase_Factory create(
      Provider<AbtoApplication> abtoApplicationProvider) {
    return new KeepAliveIntervalUseCase_Factory(abtoApplicationProvider);
  }

  /**
   * Direct construction path for callers that already hold the application object.
   */
  public static KeepAliveIntervalUseCase newInstance(AbtoApplication abtoApplication) {
    return new KeepAliveIntervalUseCase(abtoApplication);
  }

  @Override
  public KeepAliveIntervalUseCase get() {
    // The provider is consulted on every call, and nothing is cached.
    return newInstance(abtoApplicationProvider.get());
  }
}
