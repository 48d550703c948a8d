/*
 * Dispatches a call-related notification to a listener object. The call id and address are stored
 * at construction, and kind picks which of two SipListenersRepository notify methods onListener
 * forwards them to.
 */
package org.welrivel.sip.data.repositories;

import org.welrivel.java_core.ListenersSet;
import org.welrivel.sdk.OnCallConnectedListener;
import org.welrivel.sdk.OnCallTransferListener;

public final class CallListenerCallback implements ListenersSet.Callback {
	// selects which listener notification is dispatched
	public final int kind;
	public final int callId;
	public final String address;

	public CallListenerCallback(int callId, String address, int kind) {
		this.kind = kind;
		this.callId = callId;
		this.address = address;
	}

	@Override // org.welrivel.java_core.ListenersSet.Callback
	public final void onListener(Object obj) {
		// Kind 0 routes to the transfer-request forwarder, and any other value, such as 1 or -3,
		// routes to call-connected. The object passed in must be of the matching listener type, or
		// the cast throws ClassCastException.
		switch (this.kind) {
			case 0:
				SipListenersRepository.CallTransferForwarder.notifyCallTransferRequest(this.callId, this.address, (OnCallTransferListener) obj);
				return;
			default:
				SipListenersRepository.notifyCallConnected(this.callId, this.address, (OnCallConnectedListener) obj);
				return;
		}
	}
}
