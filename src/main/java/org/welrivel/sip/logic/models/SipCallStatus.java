package org.welrivel.sip.logic.models;

/**
 * Progress and hold states of a single call.
 */
public enum SipCallStatus {
	NONE, INCOMING_CALL, DIALING, LOCAL_HOLD, REMOTE_HOLD,
	TRYING, RINGING, IN_PROGRESS
}
