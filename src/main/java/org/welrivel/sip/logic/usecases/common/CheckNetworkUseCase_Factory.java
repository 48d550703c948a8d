/*
 * Builds CheckNetworkUseCase objects from an injected Context provider. Each get call asks the
 * provider for a Context and constructs a new use case with it, so no instance is cached.
 */
package org.welrivel.sip.logic.usecases.common;

import android.content.Context;

import unnamed.Provider;

public final class CheckNetworkUseCase_Factory implements Provider {

  private final Provider<Context> contextProvider;

  public CheckNetworkUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CheckNetworkUseCase_Factory create(Provider<Context> contextProvider) {
    return new CheckNetworkUseCase_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context; it bypasses the provider entirely.
   */
  public static CheckNetworkUseCase newInstance(Context context) {
    return new CheckNetworkUseCase(context);
  }

  @Override
  public CheckNetworkUseCase get() {
    return newInstance(contextProvider.get());
  }
}
