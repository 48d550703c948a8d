/*
 * Base class of App that owns the application component and injects App before the SipApp startup
 * chain runs.
 */
package org.welrivel;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import org.welrivel.sip.SipApp;

import unnamed.ApplicationComponentManager;
import unnamed.GeneratedComponentOwner;

abstract class Hilt_App extends SipApp implements GeneratedComponentOwner {
  /**
   * The supplier builds SingletonC, passing this application as context;
   * ApplicationComponentManager decides when to call it.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
          .build();
    }
  });

  public Hilt_App() {
  }

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  public GeneratedComponentOwner componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Injection comes before super.onCreate, so SipApp.onCreate and the rest of App.onCreate find
   * their fields already set.
   */
  @Override
  public void onCreate() {
    ((App_GeneratedInjector) generatedComponent()).injectApp((App) this);
    super.onCreate();
  }
}
