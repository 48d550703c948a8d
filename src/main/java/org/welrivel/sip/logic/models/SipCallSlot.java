package org.welrivel.sip.logic.models;

import android.graphics.Point;

/**
 * Mutable per-call record. Its fields are grouped into state, info, video and options objects that
 * start with the defaults shown.
 */
public class SipCallSlot {
	/**
	 * 0 until a real call id is stored.
	 */
	public int callId = 0;

	public static class State {
		public boolean isIncomingCall = false;
		public boolean isCallConnected = false;
		public boolean isCurrentCall = false;
	}

	public static class Options {
		public boolean isLocalHold = false;
		public boolean isRemoteHold = false;
		public boolean isCallRecording = false;
		public boolean isFilePlaying = false;
		public String recordFilePath = null;
	}

	public static class Info {
		public int accId = 0;
		public String remoteNumber = "";
		public String remoteSipAddress = "";
		public String localNumber = "";
		public String name = "";
		/**
		 * Starts at NONE before any call progress is recorded.
		 */
		public SipCallStatus status = SipCallStatus.NONE;
		public String imageUri = null;
		public long startCallTime = 0;
	}

	public static class Video {
		public boolean isVideoCall = false;
		public boolean isSendVideoEnabled = false;
		public boolean isShowVideoScreen = false;
		/**
		 * Null until a size is set.
		 */
		public Point videoScreenSize = null;
		public boolean isFullScreen = false;
	}

	/**
	 * The four groups are final, so callers update their fields in place and cannot swap in new
	 * group objects.
	 */
	public final State state = new State();
	public final Info info = new Info();
	public final Video video = new Video();
	public final Options options = new Options();
}
