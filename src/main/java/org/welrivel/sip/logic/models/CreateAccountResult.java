package org.welrivel.sip.logic.models;

/**
 * Outcomes of creating a SIP account.
 */
public enum CreateAccountResult {
	SUCCESS,
	ACCOUNT_EXIST,
	EMPTY_USERNAME
}
