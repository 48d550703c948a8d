/*
 * Creates RingtoneUseCase objects for injection. On every get, the AbtoApplication provider is
 * asked for the application, and a new use case is built around it. The factory itself holds
 * nothing else.
 */
package org.welrivel.sip.logic.usecases.configs;

import org.welrivel.sdk.AbtoApplication;

import unnamed.Provider;

public final class RingtoneUseCase_Factory implements Provider {

  private final Provider<AbtoApplication> abtoApplicationProvider;

  public RingtoneUseCase_Factory(Provider<AbtoApplication> abtoApplicationProvider) {
    this.abtoApplicationProvider = abtoApplicationProvider;
  }

  public static RingtoneUseCase_Factory create(Provider<AbtoApplication> abtoApplicationProvider) {
    return new RingtoneUseCase_Factory(abtoApplicationProvider);
  }

  public static RingtoneUseCase newInstance(AbtoApplication abtoApplication) {
    return new RingtoneUseCase(abtoApplication);
  }

  @Override
  public RingtoneUseCase get() {
    // No instance is reused, so each call returns a separate use case.
    return newInstance(abtoApplicationProvider.get());
  }
}
