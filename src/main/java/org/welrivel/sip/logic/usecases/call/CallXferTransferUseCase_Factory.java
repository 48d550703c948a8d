/*
 * Supplies CallXferTransferUseCase objects from a Provider of the SDK application. get() resolves
 * that provider on each call and returns a fresh use case.
 */
package org.welrivel.sip.logic.usecases.call;

import org.welrivel.sdk.AbtoApplication;

import unnamed.Provider;

public final class CallXferTransferUseCase_Factory implements Provider {
  private final Provider<AbtoApplication> abtoApplicationProvider;

  public CallXferTransferUseCase_Factory(Provider<AbtoApplication> abtoApplicationProvider) {
    this.abtoApplicationProvider = abtoApplicationProvider;
  }

  @Override
  public CallXferTransferUseCase get() {
    return newInstance(abtoApplicationProvider.get());
  }

  public static CallXferTransferUseCase_Factory create(
      Provider<AbtoApplication> abtoApplicationProvider) {
    return new CallXferTransferUseCase_Factory(abtoApplicationProvider);
  }

  /**
   * Builds directly from an application object without the provider, giving an instance equivalent
   * to what get() returns.
   */
  public static CallXferTransferUseCase newInstance(AbtoApplication abtoApplication) {
    return new CallXferTransferUseCase(abtoApplication);
  }
}
