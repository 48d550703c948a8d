package unnamed;

import org.welrivel.java_core.interfaces.ActionWithValue;
import org.welrivel.sip.logic.models.SipCallSlot;

/**
 * What the call screen observes: the screen state, one-off UI events, and the call whose incoming
 * video changed size (a plain callback the screen sets while it lives).
 */
public class CallEvents {
    public final CallScreenState state = new CallScreenState();
    public final ObservableValue<CallScreenState> statusEvent = new ObservableValue<>();
    public final ObservableValue<CallUiEvent> callUpdateEvent = new ObservableValue<>();
    public ActionWithValue<SipCallSlot> callback;
    public boolean isFinished;

    public void publish() {
        statusEvent.setValue(state);
    }

    public void send(CallUiEvent event) {
        callUpdateEvent.setValue(event);
    }

    /**
     * Finishing is sent once; the screen closes on it.
     */
    public void setFinished(boolean finished) {
        boolean wasFinished = isFinished;
        isFinished = finished;
        if (finished && !wasFinished) {
            send(new CallUiEvent.Finish());
        }
    }

    public void notifyVideoSize(SipCallSlot slot) {
        ActionWithValue<SipCallSlot> callback = this.callback;
        if (callback != null) {
            callback.invoke(slot);
        }
    }
}
