/*
 * Keeps SIP preferences as strings and booleans in the KeyValueDataStore injected under the
 * @SipDataStore qualifier. Each getter and setter pair shares one constant key. Missing string
 * values come back as null and missing booleans as false.
 */
package org.welrivel.sip.data.repositories;

import org.welrivel.java_core.KeyValueDataStore;
import org.welrivel.sip.data.di.SipDataStore;

public class SipPreferencesRepository {

	private static final String SIP_ACCOUNTS = "sip_accounts";
	/**
	 * Used as a prefix: the account id is appended, so account 3 is stored under
	 * "sip_acc_settings3" and account -1 under "sip_acc_settings-1". Each id therefore gets its
	 * own entry.
	 */
	private static final String SIP_ACC_SETTINGS = "sip_acc_settings";
	private static final String TOKEN = "TOKEN";
	/**
	 * Read through isRegistered only; this class has no setter for it.
	 */
	private static final String REGISTERED= "REGISTERED";
	private static final String CHECK_BATTERY_SAVE = "CHECK_BATTERY_SAVE";
	private static final String ENABLE_TELECOM = "enable_telecom_framework";
	private final KeyValueDataStore keyValueDataStore;

	public SipPreferencesRepository(@SipDataStore KeyValueDataStore keyValueDataStore) {
		this.keyValueDataStore = keyValueDataStore;
	}

	/**
	 * Returns null when no token has been stored.
	 */
	public String getFirebaseToken() {
		return keyValueDataStore.getString(TOKEN, null);
	}

	public void setFirebaseToken(String token) {
		keyValueDataStore.putString(TOKEN, token);
	}

	public boolean isRegistered() {
		return keyValueDataStore.getBool(REGISTERED, false);
	}

	public boolean isCheckBatterySave() {
		return keyValueDataStore.getBool(CHECK_BATTERY_SAVE, false);
	}

	public void setCheckBatterySave(boolean isCheckBatterySave) {
		keyValueDataStore.putBool(CHECK_BATTERY_SAVE, isCheckBatterySave);
	}

	public boolean isEnabledTelecomFramework() {
		return keyValueDataStore.getBool(ENABLE_TELECOM, false);
	}

	public void setEnableTelecomFramework(boolean value) {
		keyValueDataStore.putBool(ENABLE_TELECOM, value);
	}

	/**
	 * All accounts share one serialized string under a single key, and the getter returns null
	 * before anything has been saved.
	 */
	public String getSipAccountsData() {
		return keyValueDataStore.getString(SIP_ACCOUNTS, null);
	}

	public void setSipAccountsData(String sipData) {
		keyValueDataStore.putString(SIP_ACCOUNTS, sipData);
	}

	/**
	 * Returns null when no settings have been saved for that account id.
	 */
	public String getSipAccountSettingsById(int accId) {
		return keyValueDataStore.getString(SIP_ACC_SETTINGS + accId, null);
	}

	/**
	 * Writing for an existing id replaces its previous settings string.
	 */
	public void setSipAccountSettingsById(int accId, String accountSettingsJson) {
		keyValueDataStore.putString(SIP_ACC_SETTINGS + accId, accountSettingsJson);
	}
}
