/*
 * Mutable per-account SIP options; unset fields keep Java defaults (null, 0, false).
 */
package org.welrivel.sip.logic.models;

public class SipAccountSettings {
	public String displayName;
	public String authId;
	public String proxy;
	public String realm;
	public int expireTimeout;
	public boolean isEnableRealm;
	public boolean isDisableRegistration;
	public boolean isDoubleRegistration;
}
