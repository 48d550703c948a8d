/*
 * Provider that resolves the Application from its own provider on every get and passes it through
 * SipModule.provideAbtoApplication, turning a null result into an error.
 */
package org.welrivel.sip.data.di;

import android.app.Application;

import java.util.Objects;

import org.welrivel.sdk.AbtoApplication;

import unnamed.Provider;

public final class SipModule_ProvideAbtoApplicationFactory implements Provider<AbtoApplication> {
  private final SipModule module;

  private final Provider<Application> applicationProvider;

  public SipModule_ProvideAbtoApplicationFactory(SipModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AbtoApplication get() {
    // No caching, so each get repeats the lookup and the cast.
    return provideAbtoApplication(module, applicationProvider.get());
  }

  public static SipModule_ProvideAbtoApplicationFactory create(SipModule module,
      Provider<Application> applicationProvider) {
    return new SipModule_ProvideAbtoApplicationFactory(module, applicationProvider);
  }

  public static AbtoApplication provideAbtoApplication(SipModule instance,
      Application application) {
    AbtoApplication abtoApplication = instance.provideAbtoApplication(application);
    // A null application casts to null, so it ends here as a NullPointerException with this
    // message instead of being returned.
    Objects.requireNonNull(abtoApplication, "Cannot return null from a non-@Nullable @Provides method");
    return abtoApplication;
  }
}
