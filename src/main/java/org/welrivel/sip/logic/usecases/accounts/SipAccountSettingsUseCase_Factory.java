/*
 * Provider that builds a new SipAccountSettingsUseCase per get(), pulling the preferences
 * repository from the wrapped provider when called.
 */
package org.welrivel.sip.logic.usecases.accounts;

import org.welrivel.sip.data.repositories.SipPreferencesRepository;

import unnamed.Provider;

public final class SipAccountSettingsUseCase_Factory implements Provider<SipAccountSettingsUseCase> {
  /**
   * Held as a provider so the preferences repository is resolved only inside get().
   */
  private final Provider<SipPreferencesRepository> sipPreferencesRepositoryProvider;

  public SipAccountSettingsUseCase_Factory(
      Provider<SipPreferencesRepository> sipPreferencesRepositoryProvider) {
    this.sipPreferencesRepositoryProvider = sipPreferencesRepositoryProvider;
  }

  @Override
  public SipAccountSettingsUseCase get() {
    // Each call builds a new use case; sharing of the repository is up to the wrapped provider.
    return newInstance(sipPreferencesRepositoryProvider.get());
  }

  public static SipAccountSettingsUseCase_Factory create(
      Provider<SipPreferencesRepository> sipPreferencesRepositoryProvider) {
    return new SipAccountSettingsUseCase_Factory(sipPreferencesRepositoryProvider);
  }

  /**
   * Builds the use case directly from a preferences repository the caller holds.
   */
  public static SipAccountSettingsUseCase newInstance(
      SipPreferencesRepository sipPreferencesRepository) {
    return new SipAccountSettingsUseCase(sipPreferencesRepository);
  }
}
