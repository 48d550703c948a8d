/*
 * Listener for call events, such as connection, disconnection, hold, remote status and
 * incoming-video resize. Three default methods map finer events onto coarser ones.
 */
package org.welrivel.sip.logic.callbacks;

import android.graphics.Point;

import org.welrivel.sip.logic.models.SipCallSlot;

public interface SipCallEventsListener {

	void onCallConnected(int callId);

	void onCallDisconnected(SipCallSlot sipCallSlot);

	void onInitStateChanged();

	void onConferenceStarted();

	void onIncCallReceived();

	void onRemoteStatusChanged(int remoteStatus);

	void onChangeIncVideoWindowSize(int callId, Point newSize, boolean isFullScreen);

	void onHoldStatusChanged(int callId);

	/**
	 * The SDK starts initializing for an answer from the notification; state.isInitializing is set.
	 */
	default void onInitializing() {
		// Both initializing and initialized fall back to onInitStateChanged, so an implementer
		// that overrides only that method still hears both.
		onInitStateChanged();
	}

	default void onInitialized() {
		onInitStateChanged();
	}

	/**
	 * Status changes are reported as onConferenceStarted unless this method is overridden.
	 */
	default void onConferenceStatusChanged() {
		onConferenceStarted();
	}
}
