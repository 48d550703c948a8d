/*
 * Mutable SIP account record with login, password, domain and an active flag. It derives a plain
 * address and a SIP address from those fields.
 */
package org.welrivel.sip.logic.models;

import org.welrivel.java_core.SipNumberUtils;

public class SipAccount {

	/**
	 * -1 until an id is assigned.
	 */
	public int id = -1;
	public String login = "";
	public String password = "";
	public String domain = "";
	public boolean isActive = false;


	/**
	 * With an empty domain the login alone is the address; otherwise login and domain are combined
	 * by SipNumberUtils.
	 */
	public String getAddress() {
		return domain.isEmpty() ? login : SipNumberUtils.buildAddress(login,domain);
	}

	public String getSipAddress() {
		return SipNumberUtils.buildSipAddress(getAddress());
	}

}
