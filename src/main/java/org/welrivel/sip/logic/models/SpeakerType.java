package org.welrivel.sip.logic.models;

/**
 * Audio output routes for a call.
 */
public enum SpeakerType {
	INTERNAL, SPEAKER, BLUETOOTH
}
