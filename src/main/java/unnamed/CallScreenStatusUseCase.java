/*
 * Turns the call on screen into its status text and publishes the shared state; the timer use case
 * calls refresh repeatedly, so the duration keeps counting.
 */
package unnamed;

import java.util.Locale;

import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.sip.logic.usecases.call.CallSlotsUseCase;

/**
 * Fills the status line of the call on screen: its progress, or its duration once it is
 * connected and not held.
 */
public class CallScreenStatusUseCase {
    public final StringProvider strings;
    public final CallScreenRepository repository;
    public final CallSlotsUseCase slotsUseCase;

    public CallScreenStatusUseCase(StringProvider strings,
                                   CallScreenRepository repository,
                                   CallSlotsUseCase slotsUseCase) {
        this.strings = strings;
        this.repository = repository;
        this.slotsUseCase = slotsUseCase;
    }

    public void refresh() {
        SipCallSlot slot = repository.state.slot;
        // When no call has been put on screen, this falls back to the first current call; with
        // none at all the line is empty.
        if (slot == null) {
            slot = slotsUseCase.getFirstCurrentCallSlot();
        }
        repository.state.status = slot == null ? "" : status(slot);
        repository.publish();
    }

    public String status(SipCallSlot slot) {
        switch (slot.info.status) {
            case INCOMING_CALL:
                return strings.getString(R.string.call_status_incoming);
            // Both early phases read as calling.
            case DIALING:
            case TRYING:
                return strings.getString(R.string.call_status_calling);
            case RINGING:
                return strings.getString(R.string.call_status_ringing);
            case LOCAL_HOLD:
                return strings.getString(R.string.call_status_on_hold);
            case REMOTE_HOLD:
                return strings.getString(R.string.call_status_remote_hold);
            case IN_PROGRESS:
                // Connected: the duration runs from the call's start time to now, so a call
                // started 3725 seconds ago reads 1:02:05.
                if (slot.state.isCallConnected) {
                    return duration(System.currentTimeMillis() - slot.info.startCallTime);
                }
                return strings.getString(R.string.call_status_calling);
            default:
                // Any other status reads as incoming or calling, by the call's direction.
                return slot.state.isIncomingCall ? strings.getString(R.string.call_status_incoming)
                        : strings.getString(R.string.call_status_calling);
        }
    }

    /**
     * 75 seconds give "01:15"; an hour or more adds the hours, e.g. "1:00:05".
     */
    public static String duration(long millis) {
        // Clamps to zero, so a start time ahead of the clock (e.g. -1500 ms) shows 00:00 rather
        // than a negative value; Locale.US keeps the digits ASCII.
        long seconds = Math.max(0L, millis / 1000L);
        long hours = seconds / 3600L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60L % 60L, seconds % 60L);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L);
    }
}
