/*
 * Sets App's injected fields from four providers. The three fields that belong to SipApp are
 * written through SipApp_MembersInjector's static helpers, and appStartUseCase is written through
 * this class's own helper. Injection must finish before App.onCreate calls
 * appStartUseCase.execute(), or that call hits a null field.
 */
package org.welrivel;

import dagger.MembersInjector;

import org.welrivel.sip.SipApp_MembersInjector;
import org.welrivel.sip.logic.usecases.common.HandleIsBackgroundUseCase;
import org.welrivel.sip.logic.usecases.common.WiFiLockUseCase;
import org.welrivel.sip.logic.usecases.listeners.ListenSipCallbacksUseCase;

import unnamed.AppStartUseCase;
import unnamed.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<ListenSipCallbacksUseCase> listenSipCallbacksUseCaseProvider;

  private final Provider<WiFiLockUseCase> wiFiLockUseCaseProvider;

  private final Provider<HandleIsBackgroundUseCase> handleIsBackgroundUseCaseProvider;

  private final Provider<AppStartUseCase> appStartUseCaseProvider;

  public App_MembersInjector(Provider<ListenSipCallbacksUseCase> listenSipCallbacksUseCaseProvider,
      Provider<WiFiLockUseCase> wiFiLockUseCaseProvider,
      Provider<HandleIsBackgroundUseCase> handleIsBackgroundUseCaseProvider,
      Provider<AppStartUseCase> appStartUseCaseProvider) {
    this.listenSipCallbacksUseCaseProvider = listenSipCallbacksUseCaseProvider;
    this.wiFiLockUseCaseProvider = wiFiLockUseCaseProvider;
    this.handleIsBackgroundUseCaseProvider = handleIsBackgroundUseCaseProvider;
    this.appStartUseCaseProvider = appStartUseCaseProvider;
  }

  /**
   * Static factory equal to the constructor; the providers are stored, not invoked, so nothing is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<App> create(
      Provider<ListenSipCallbacksUseCase> listenSipCallbacksUseCaseProvider,
      Provider<WiFiLockUseCase> wiFiLockUseCaseProvider,
      Provider<HandleIsBackgroundUseCase> handleIsBackgroundUseCaseProvider,
      Provider<AppStartUseCase> appStartUseCaseProvider) {
    return new App_MembersInjector(listenSipCallbacksUseCaseProvider, wiFiLockUseCaseProvider, handleIsBackgroundUseCaseProvider, appStartUseCaseProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // get() is called once per field on each injectMembers call; whether that yields a fresh or
    // shared object depends on the provider's binding.
    SipApp_MembersInjector.injectListenSipCallbacksUseCase(instance, listenSipCallbacksUseCaseProvider.get());
    SipApp_MembersInjector.injectWiFiLockUseCase(instance, wiFiLockUseCaseProvider.get());
    SipApp_MembersInjector.injectHandleIsBackgroundUseCase(instance, handleIsBackgroundUseCaseProvider.get());
    injectAppStartUseCase(instance, appStartUseCaseProvider.get());
  }

  /**
   * Public and static so it can set the field directly; a null instance throws
   * NullPointerException.
   */
  public static void injectAppStartUseCase(App instance, AppStartUseCase appStartUseCase) {
    instance.appStartUseCase = appStartUseCase;
  }
}
