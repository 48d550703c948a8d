package org.welrivel.sip.logic.models;

/**
 * Outcomes of sending a chat message, including its validation failures.
 */
public enum SendMessageResult {
	MSG_IS_EMPTY,
	MSG_LONGER_1000,
	ACCOUNT_NOT_REGISTERED,
	SUCCESS
}
