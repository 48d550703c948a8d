/*
 * Fills the three public use-case fields of a SipApp from providers, implementing Dagger's
 * MembersInjector. The injector object holds the providers and pulls a value from each one on
 * every injectMembers call. The static inject methods each write one field and can be called
 * directly with a value obtained elsewhere.
 */
package org.welrivel.sip;

import dagger.MembersInjector;

import org.welrivel.sip.logic.usecases.common.HandleIsBackgroundUseCase;
import org.welrivel.sip.logic.usecases.common.WiFiLockUseCase;
import org.welrivel.sip.logic.usecases.listeners.ListenSipCallbacksUseCase;

import unnamed.Provider;

public final class SipApp_MembersInjector implements MembersInjector<SipApp> {
  private final Provider<ListenSipCallbacksUseCase> listenSipCallbacksUseCaseProvider;

  private final Provider<WiFiLockUseCase> wiFiLockUseCaseProvider;

  private final Provider<HandleIsBackgroundUseCase> handleIsBackgroundUseCaseProvider;

  public SipApp_MembersInjector(
      Provider<ListenSipCallbacksUseCase> listenSipCallbacksUseCaseProvider,
      Provider<WiFiLockUseCase> wiFiLockUseCaseProvider,
      Provider<HandleIsBackgroundUseCase> handleIsBackgroundUseCaseProvider) {
    this.listenSipCallbacksUseCaseProvider = listenSipCallbacksUseCaseProvider;
    this.wiFiLockUseCaseProvider = wiFiLockUseCaseProvider;
    this.handleIsBackgroundUseCaseProvider = handleIsBackgroundUseCaseProvider;
  }

  public static MembersInjector<SipApp> create(
      Provider<ListenSipCallbacksUseCase> listenSipCallbacksUseCaseProvider,
      Provider<WiFiLockUseCase> wiFiLockUseCaseProvider,
      Provider<HandleIsBackgroundUseCase> handleIsBackgroundUseCaseProvider) {
    // Plain constructor call with no caching, so each create returns a distinct injector over the
    // same providers.
    return new SipApp_MembersInjector(listenSipCallbacksUseCaseProvider, wiFiLockUseCaseProvider, handleIsBackgroundUseCaseProvider);
  }

  @Override
  public void injectMembers(SipApp instance) {
    // Each provider's get runs once per injection, in this order, and whether the values are new
    // or shared depends on the providers. Injection has to finish before SipApp.onCreate reads the
    // fields.
    injectListenSipCallbacksUseCase(instance, listenSipCallbacksUseCaseProvider.get());
    injectWiFiLockUseCase(instance, wiFiLockUseCaseProvider.get());
    injectHandleIsBackgroundUseCase(instance, handleIsBackgroundUseCaseProvider.get());
  }

  public static void injectListenSipCallbacksUseCase(
      SipApp instance, ListenSipCallbacksUseCase listenSipCallbacksUseCase) {
    // Direct field write with no null check, so passing null leaves the field null.
    instance.listenSipCallbacksUseCase = listenSipCallbacksUseCase;
  }

  public static void injectWiFiLockUseCase(SipApp instance, WiFiLockUseCase wiFiLockUseCase) {
    instance.wiFiLockUseCase = wiFiLockUseCase;
  }

  public static void injectHandleIsBackgroundUseCase(
      SipApp instance, HandleIsBackgroundUseCase handleIsBackgroundUseCase) {
    instance.handleIsBackgroundUseCase = handleIsBackgroundUseCase;
  }
}
