/*
 * Stores per-account settings as a JSON string in the preferences repository keyed by account id,
 * decoding it on read and falling back to built-in defaults when nothing is stored.
 */
package org.welrivel.sip.logic.usecases.accounts;

import org.welrivel.sip.data.repositories.SipPreferencesRepository;
import org.welrivel.sip.logic.models.SipAccountSettings;

import unnamed.JsonMapper;

/**
 * Implement saving and loading {@link SipAccountSettings} for certain account
 */
public class SipAccountSettingsUseCase {
    private final SipPreferencesRepository sipPreferencesRepository;

    public SipAccountSettingsUseCase(SipPreferencesRepository sipPreferencesRepository) {
        this.sipPreferencesRepository = sipPreferencesRepository;
    }

    public SipAccountSettings getSettingsByAccId(int accountId) {
        String settingsById = sipPreferencesRepository.getSipAccountSettingsById(accountId);
        // Null means nothing stored; defaults are built fresh each time and are not saved until
        // updateSettingsByAccId.
        if (settingsById == null) {
            return createDefaultSettings();
        }

        return new JsonMapper().fromJson(settingsById, SipAccountSettings.class);
    }

    /**
     * Defaults leave registration enabled, display name and auth id empty, a fixed proxy and an
     * expireTimeout of 300.
     */
    private SipAccountSettings createDefaultSettings() {
        SipAccountSettings settings = new SipAccountSettings();
        settings.isDisableRegistration = false;
        settings.displayName = "";
        settings.proxy = "push.voip.example:31888";
        settings.authId = "";
        settings.expireTimeout = 300;
        return settings;
    }

    public void updateSettingsByAccId(int accountId, SipAccountSettings sipAccountSettings) {
        // Replaces the whole stored JSON for this account, not individual fields.
        sipPreferencesRepository.setSipAccountSettingsById(accountId, new JsonMapper().toJson(sipAccountSettings));
    }

}
