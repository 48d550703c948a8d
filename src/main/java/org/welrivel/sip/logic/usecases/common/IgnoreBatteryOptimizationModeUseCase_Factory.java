/*
 * Creates IgnoreBatteryOptimizationModeUseCase objects from two injected providers: one for
 * SipPreferencesRepository and one for Context. Neither provider is touched when the factory is
 * built. Each get call fetches both values at that moment and passes them to a new use case
 * through newInstance.
 */
package org.welrivel.sip.logic.usecases.common;

import android.content.Context;

import org.welrivel.sip.data.repositories.SipPreferencesRepository;

import unnamed.Provider;

public final class IgnoreBatteryOptimizationModeUseCase_Factory implements Provider {

  private final Provider<SipPreferencesRepository> sipPreferencesRepositoryProvider;

  /**
   * Kept separate from the preferences provider, so each dependency can be supplied independently.
   */
  private final Provider<Context> contextProvider;

  public IgnoreBatteryOptimizationModeUseCase_Factory(
      Provider<SipPreferencesRepository> sipPreferencesRepositoryProvider,
      Provider<Context> contextProvider) {
    this.sipPreferencesRepositoryProvider = sipPreferencesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  public static IgnoreBatteryOptimizationModeUseCase_Factory create(
      Provider<SipPreferencesRepository> sipPreferencesRepositoryProvider,
      Provider<Context> contextProvider) {
    return new IgnoreBatteryOptimizationModeUseCase_Factory(sipPreferencesRepositoryProvider, contextProvider);
  }

  /**
   * The argument order (preferences repository first, then Context) must match the use case
   * constructor.
   */
  public static IgnoreBatteryOptimizationModeUseCase newInstance(
      SipPreferencesRepository sipPreferencesRepository, Context context) {
    return new IgnoreBatteryOptimizationModeUseCase(sipPreferencesRepository, context);
  }

  @Override
  public IgnoreBatteryOptimizationModeUseCase get() {
    // Both providers are queried on every call, preferences first, and no result is cached.
    return newInstance(sipPreferencesRepositoryProvider.get(), contextProvider.get());
  }
}
