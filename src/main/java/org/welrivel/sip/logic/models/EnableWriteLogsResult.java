package org.welrivel.sip.logic.models;

/**
 * Outcomes of turning on log writing.
 */
public enum EnableWriteLogsResult {
	SUCCESS,
	PERMISSION_NOT_GRANTED
}
