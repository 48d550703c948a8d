package unnamed;

/**
 * Sent by a participant row of the conference view: that participant's call is to be ended.
 */
public class ConferenceState extends CallViewEvent {
    public final int callId;

    public ConferenceState(int callId) {
        this.callId = callId;
    }
}
