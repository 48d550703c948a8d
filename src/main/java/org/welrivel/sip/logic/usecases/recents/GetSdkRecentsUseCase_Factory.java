/*
 * Supplies GetSdkRecentsUseCase objects. It keeps a provider for the application, and on each
 * get() it pulls a value from that provider and builds a new use case through newInstance().
 */
package org.welrivel.sip.logic.usecases.recents;

import org.welrivel.sdk.AbtoApplication;

import unnamed.Provider;

public final class GetSdkRecentsUseCase_Factory implements Provider {
  private final Provider<AbtoApplication> abtoApplicationProvider;

  public GetSdkRecentsUseCase_Factory(Provider<AbtoApplication> abtoApplicationProvider) {
    this.abtoApplicationProvider = abtoApplicationProvider;
  }

  public static GetSdkRecentsUseCase_Factory create(
      Provider<AbtoApplication> abtoApplicationProvider) {
    return new GetSdkRecentsUseCase_Factory(abtoApplicationProvider);
  }

  /**
   * Builds a use case directly from an application already in hand, without going through the
   * provider.
   */
  public static GetSdkRecentsUseCase newInstance(AbtoApplication abtoApplication) {
    return new GetSdkRecentsUseCase(abtoApplication);
  }

  @Override
  public GetSdkRecentsUseCase get() {
    return newInstance(abtoApplicationProvider.get());
  }
}
