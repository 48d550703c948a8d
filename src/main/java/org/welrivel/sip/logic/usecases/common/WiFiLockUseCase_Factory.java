/*
 * Builds WiFiLockUseCase objects from an injected Context provider. Every get fetches a Context
 * and returns a new use case, which holds no lock until its enable method runs.
 */
package org.welrivel.sip.logic.usecases.common;

import android.content.Context;

import unnamed.Provider;

public final class WiFiLockUseCase_Factory implements Provider {

  private final Provider<Context> contextProvider;

  public WiFiLockUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static WiFiLockUseCase_Factory create(Provider<Context> contextProvider) {
    return new WiFiLockUseCase_Factory(contextProvider);
  }

  /**
   * Static helper for callers with a Context at hand; no provider is involved.
   */
  public static WiFiLockUseCase newInstance(Context context) {
    return new WiFiLockUseCase(context);
  }

  @Override
  public WiFiLockUseCase get() {
    return newInstance(contextProvider.get());
  }
}
