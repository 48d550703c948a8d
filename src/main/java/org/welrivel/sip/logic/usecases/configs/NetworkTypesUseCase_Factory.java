/*
 * Builds NetworkTypesUseCase objects through Provider. Each get fetches the AbtoApplication from
 * the stored provider and constructs a new use case, which reads the configuration only when its
 * methods run.
 */
package org.welrivel.sip.logic.usecases.configs;

import org.welrivel.sdk.AbtoApplication;

import unnamed.Provider;

public final class NetworkTypesUseCase_Factory implements Provider {

  private final Provider<AbtoApplication> abtoApplicationProvider;

  public NetworkTypesUseCase_Factory(Provider<AbtoApplication> abtoApplicationProvider) {
    this.abtoApplicationProvider = abtoApplicationProvider;
  }

  public static NetworkTypesUseCase_Factory create(
      Provider<AbtoApplication> abtoApplicationProvider) {
    return new NetworkTypesUseCase_Factory(abtoApplicationProvider);
  }

  /**
   * Static construction for callers that already have the application.
   */
  public static NetworkTypesUseCase newInstance(AbtoApplication abtoApplication) {
    return new NetworkTypesUseCase(abtoApplication);
  }

  @Override
  public NetworkTypesUseCase get() {
    return newInstance(abtoApplicationProvider.get());
  }
}
