/*
 * Holds the dial pad's typed number and whether dialing is enabled, and mirrors the SIP observer's
 * number state. The constructor seeds numberState from the observer's current state and installs
 * an updater for later changes. onCleared removes the observer's status and account listeners from
 * the phone. dial turns a blank number into an error event and otherwise starts a call.
 */
package org.welrivel.videosoftphone.ui.main.dialpad;

import unnamed.BaseViewModel;
import unnamed.DialPadEvent;
import unnamed.EventChannel;
import unnamed.NumberState;
import unnamed.ObservableValue;
import unnamed.SipObserver;
import unnamed.StringProvider;
import unnamed.ThreadScheduler;
import unnamed.ValueUpdater;

public class DialPadViewModel extends BaseViewModel {

	public final EventChannel eventSender;
	public final StringProvider resources;
	public final SipObserver sipObserver;
	public final ThreadScheduler threads;

	public final ObservableValue<Boolean> dialEnabled = new ObservableValue<>(false);
	public final ObservableValue<NumberState> numberState = new ObservableValue<>();
	/**
	 * Starts empty, which matches dialEnabled's initial false.
	 */
	public String number = "";

	public DialPadViewModel(
			EventChannel eventSender,
			StringProvider resources,
			SipObserver sipObserver,
			ThreadScheduler threads
	) {
		this.eventSender = eventSender;
		this.resources = resources;
		this.sipObserver = sipObserver;
		this.threads = threads;
		this.numberState.setValue(sipObserver.getState());
		// Replaces whatever state listener the observer held before, so only the latest view model
		// receives updates.
		sipObserver.stateListener = new ValueUpdater(numberState, 0);
	}

	@Override
	public void onCleared() {
		sipObserver.phone.statusListeners.remove(sipObserver.statusListener);
		sipObserver.phone.accountsListeners.remove(sipObserver.accountsListener);
	}

	public final void showErrorMessage() {
		eventSender.events.sendValue(new DialPadEvent.ShowError(resources.getString(2131820686)));
	}

	/**
	 * The digits as typed; dialEnabled tells whether there are any.
	 */
	public final void onNumberChanged(String text) {
		number = text;
		// Only emptiness counts here, so "  " enables dialing.
		dialEnabled.setValue(!text.isEmpty());
	}

	/**
	 * An empty number only shows the error; any other goes to the call start.
	 */
	public final void dial(boolean video) {
		// The trim catches whitespace-only input that onNumberChanged let through: "  " enables
		// the button, and dial then shows the error instead of calling.
		if (number.trim().isEmpty()) {
			showErrorMessage();
			return;
		}
		threads.startCall(number, video);
	}
}
