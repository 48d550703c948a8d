/*
 * Provider that builds a new SipAccountsRepository on every get, taking the preferences repository
 * from its own provider.
 */
package org.welrivel.sip.data.repositories;

import unnamed.Provider;

public final class SipAccountsRepository_Factory implements Provider<SipAccountsRepository> {
  private final Provider<SipPreferencesRepository> sipPreferencesRepositoryProvider;

  public SipAccountsRepository_Factory(
      Provider<SipPreferencesRepository> sipPreferencesRepositoryProvider) {
    this.sipPreferencesRepositoryProvider = sipPreferencesRepositoryProvider;
  }

  @Override
  public SipAccountsRepository get() {
    // Each new instance reads and decodes the saved account JSON again in its constructor, and it
    // starts with empty status, error and id maps.
    return newInstance(sipPreferencesRepositoryProvider.get());
  }

  public static SipAccountsRepository_Factory create(
      Provider<SipPreferencesRepository> sipPreferencesRepositoryProvider) {
    return new SipAccountsRepository_Factory(sipPreferencesRepositoryProvider);
  }

  public static SipAccountsRepository newInstance(
      SipPreferencesRepository sipPreferencesRepository) {
    return new SipAccountsRepository(sipPreferencesRepository);
  }
}
