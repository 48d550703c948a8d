package org.welrivel.sip.logic.models;

/**
 * Outcomes of starting call recording.
 */
public enum StartRecordResult {
    PERMISSION_NOT_GRANTED,
    SUCCESS
}
