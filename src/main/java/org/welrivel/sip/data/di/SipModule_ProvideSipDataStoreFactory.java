/*
 * Provider that builds the SIP key-value store by handing the current Context to
 * SipModule.provideSipDataStore on every get, and it rejects a null result.
 */
package org.welrivel.sip.data.di;

import android.content.Context;

import java.util.Objects;

import org.welrivel.java_core.KeyValueDataStore;

import unnamed.Provider;

public final class SipModule_ProvideSipDataStoreFactory implements Provider<KeyValueDataStore> {
  private final SipModule module;

  private final Provider<Context> contextProvider;

  public SipModule_ProvideSipDataStoreFactory(SipModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyValueDataStore get() {
    // Each call asks the module again, and the module constructs a new KeyValueDataStore, so
    // sharing one store is up to whoever holds this provider.
    return provideSipDataStore(module, contextProvider.get());
  }

  public static SipModule_ProvideSipDataStoreFactory create(SipModule module,
      Provider<Context> contextProvider) {
    return new SipModule_ProvideSipDataStoreFactory(module, contextProvider);
  }

  public static KeyValueDataStore provideSipDataStore(SipModule instance, Context context) {
    KeyValueDataStore store = instance.provideSipDataStore(context);
    // Throws NullPointerException with this message instead of returning null.
    Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }
}
