package unnamed;

import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.logic.callbacks.SipCallEventsListener;

/**
 * A call event listener registered in callsRepository for as long as the call screen lives.
 */
public abstract class CallStatusListener implements SipCallEventsListener {
    public final SipCallsRepository callsRepository;

    public CallStatusListener(SipCallsRepository callsRepository) {
        this.callsRepository = callsRepository;
        callsRepository.callStatusListeners.add(this);
    }
}
