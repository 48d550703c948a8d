/*
 * Serializable holder of all accounts and the primary account's index.
 */
package org.welrivel.sip.logic.models;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class SipAccountsData {
	public ArrayList<SipAccount> sipAccounts = new ArrayList<>();
	public int primaryAccountIndex = -1;
}
