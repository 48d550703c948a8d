/*
 * Shared mutable holder for call data: the current SipCallState, the call event listeners, an
 * optional start callback and a missed-call counter.
 */
package org.welrivel.sip.data.repositories;

import org.welrivel.java_core.ListenersSet;
import org.welrivel.sip.logic.callbacks.CallStartCallback;
import org.welrivel.sip.logic.callbacks.SipCallEventsListener;
import org.welrivel.sip.logic.models.SipCallState;

public class SipCallsRepository {

    public final SipCallState state = new SipCallState();
    public final ListenersSet<SipCallEventsListener> callStatusListeners = new ListenersSet<>();
    /**
     * Null until a caller assigns it.
     */
    public CallStartCallback callStartCallback;
    public int missedCallsCount = 0;
}
