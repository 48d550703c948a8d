/*
 * Builds SipPreferencesRepository instances from a provider of KeyValueDataStore. create wraps the
 * provider, get pulls a store from it, and newInstance passes that store to the repository
 * constructor, giving a new repository per get.
 */
package org.welrivel.sip.data.repositories;

import org.welrivel.java_core.KeyValueDataStore;

import unnamed.Provider;

public final class SipPreferencesRepository_Factory implements Provider {
  private final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public SipPreferencesRepository_Factory(Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
  }

  @Override
  public SipPreferencesRepository get() {
    // The store provider is consulted on each get, so the provider decides whether repositories
    // share one store.
    return newInstance(keyValueDataStoreProvider.get());
  }

  public static SipPreferencesRepository_Factory create(
      Provider<KeyValueDataStore> keyValueDataStoreProvider) {
    return new SipPreferencesRepository_Factory(keyValueDataStoreProvider);
  }

  /**
   * Static path for building a repository when a store is already available.
   */
  public static SipPreferencesRepository newInstance(KeyValueDataStore keyValueDataStore) {
    return new SipPreferencesRepository(keyValueDataStore);
  }
}
