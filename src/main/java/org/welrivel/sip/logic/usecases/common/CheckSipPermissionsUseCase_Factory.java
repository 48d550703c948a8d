/*
 * Creates CheckSipPermissionsUseCase objects for injection. The factory holds a Context provider
 * and, on every get, fetches a Context from it and builds a new use case around it.
 */
package org.welrivel.sip.logic.usecases.common;

import android.content.Context;

import unnamed.Provider;

public final class CheckSipPermissionsUseCase_Factory implements Provider {

  private final Provider<Context> contextProvider;

  public CheckSipPermissionsUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CheckSipPermissionsUseCase_Factory create(Provider<Context> contextProvider) {
    return new CheckSipPermissionsUseCase_Factory(contextProvider);
  }

  public static CheckSipPermissionsUseCase newInstance(Context context) {
    return new CheckSipPermissionsUseCase(context);
  }

  @Override
  public CheckSipPermissionsUseCase get() {
    // There is no caching, so two calls give two separate use cases.
    return newInstance(contextProvider.get());
  }
}
