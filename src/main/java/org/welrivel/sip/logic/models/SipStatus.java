package org.welrivel.sip.logic.models;

/**
 * Registration states of a SIP account.
 */
public enum SipStatus {
	REGISTERING, REGISTERED, UNREGISTERING, UNREGISTERED, ERROR, LOST_CONNECTION
}
