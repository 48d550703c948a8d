/*
 * Supplies SetSipPortUseCase objects via Provider. Each get takes the AbtoApplication from the
 * stored provider and builds a new use case, which reads the configuration only when setSipPort
 * runs.
 */
package org.welrivel.sip.logic.usecases.configs;

import org.welrivel.sdk.AbtoApplication;

import unnamed.Provider;

public final class SetSipPortUseCase_Factory implements Provider {

  private final Provider<AbtoApplication> abtoApplicationProvider;

  public SetSipPortUseCase_Factory(Provider<AbtoApplication> abtoApplicationProvider) {
    this.abtoApplicationProvider = abtoApplicationProvider;
  }

  public static SetSipPortUseCase_Factory create(Provider<AbtoApplication> abtoApplicationProvider) {
    return new SetSipPortUseCase_Factory(abtoApplicationProvider);
  }

  /**
   * Static path for callers that already hold the application.
   */
  public static SetSipPortUseCase newInstance(AbtoApplication abtoApplication) {
    return new SetSipPortUseCase(abtoApplication);
  }

  @Override
  public SetSipPortUseCase get() {
    return newInstance(abtoApplicationProvider.get());
  }
}
