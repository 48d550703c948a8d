/*
 * Shared mutable call-session state: camera, speaker, mute, conference and initializing flags,
 * plus call slots.
 */
package org.welrivel.sip.logic.models;

import java.util.HashMap;

public class SipCallState {
	public boolean isFrontCameraEnabled = false;

	public SpeakerType speakerType = SpeakerType.INTERNAL;
	public boolean isMuted = false;
	public boolean isConference = false;
	public boolean isInitializing = false;

	/**
	 * Maps Integer keys to SipCallSlot records; starts empty.
	 */
	public HashMap<Integer, SipCallSlot> slotsMap = new HashMap<>();
}
