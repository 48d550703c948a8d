/*
 * Dispatches registration and call-log notifications to a listener object. A stored long id and a
 * kind are fixed at construction, and onListener passes the id to the SipListenersRepository
 * method that kind selects.
 */
package org.welrivel.sip.data.repositories;

import org.welrivel.java_core.ListenersSet;
import org.welrivel.sdk.OnCallLogAddedListener;
import org.welrivel.sdk.OnRegistrationListener;

public final class SipListenerCallback implements ListenersSet.Callback {
	// selects which listener notification is dispatched
	public final int kind;
	public final long id;

	public SipListenerCallback(long id, int kind) {
		this.kind = kind;
		this.id = id;
	}

	@Override // org.welrivel.java_core.ListenersSet.Callback
	public final void onListener(Object obj) {
		// Kind 0 means unregistered and 1 means registered; every other value falls to
		// call-log-added. The object passed in must implement the listener type cast for that
		// branch, or the cast throws ClassCastException.
		switch (this.kind) {
			case 0:
				SipListenersRepository.RegistrationForwarder.notifyUnRegistered(this.id, (OnRegistrationListener) obj);
				return;
			case 1:
				SipListenersRepository.RegistrationForwarder.notifyRegistered(this.id, (OnRegistrationListener) obj);
				return;
			default:
				SipListenersRepository.notifyCallLogAdded(this.id, (OnCallLogAddedListener) obj);
				return;
		}
	}
}
