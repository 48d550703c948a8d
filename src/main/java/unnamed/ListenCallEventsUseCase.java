/*
 * Reacts to the call status callbacks of its listener base. Most events only ask the screen state
 * use case to refresh; a disconnect that leaves the slots map empty marks the screen finished
 * instead. The SDK's initializing flag drives the loading overlay, and a changed incoming video
 * size is forwarded to the screen repository for the call's slot. The slots map comes from the
 * calls repository the base class holds, which each handler reads at the time of the event.
 */
package unnamed;

import android.graphics.Point;

import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.logic.models.SipCallSlot;

/**
 * Keeps the call screen in step with the SDK's call events, and finishes it when no call is left.
 */
public class ListenCallEventsUseCase extends CallStatusListener {
    public final CallScreenStateUseCase stateUseCase;
    public final CallScreenRepository screenRepository;
    public final EventChannel events;
    public final CallScreenStatusUseCase statusUseCase;
    public final CallScreenOptionsUseCase optionsUseCase;

    public ListenCallEventsUseCase(SipCallsRepository callsRepository,
                                   CallScreenStateUseCase stateUseCase,
                                   CallScreenRepository screenRepository,
                                   EventChannel events,
                                   CallScreenStatusUseCase statusUseCase,
                                   CallScreenOptionsUseCase optionsUseCase) {
        super(callsRepository);
        this.stateUseCase = stateUseCase;
        this.screenRepository = screenRepository;
        this.events = events;
        this.statusUseCase = statusUseCase;
        this.optionsUseCase = optionsUseCase;
    }

    @Override
    public void onCallConnected(int callId) {
        stateUseCase.refresh();
    }

    @Override
    public void onCallDisconnected(SipCallSlot sipCallSlot) {
        // An empty slots map means no call is left, so the screen is marked finished and no
        // refresh is made.
        if (callsRepository.state.slotsMap.isEmpty()) {
            screenRepository.setFinished(true);
        } else {
            stateUseCase.refresh();
        }
    }

    /**
     * The progress overlay shows while the SDK initializes for an answer from the notification.
     */
    @Override
    public void onInitStateChanged() {
        // The flag is copied as it stands, so the overlay turns off again once isInitializing
        // clears.
        events.setLoading(callsRepository.state.isInitializing);
    }

    @Override
    public void onConferenceStarted() {
        stateUseCase.refresh();
    }

    @Override
    public void onIncCallReceived() {
        stateUseCase.refresh();
    }

    /**
     * A new outgoing call's progress also brings it on screen, beside the held calls.
     */
    @Override
    public void onRemoteStatusChanged(int remoteStatus) {
        stateUseCase.refresh();
    }

    @Override
    public void onChangeIncVideoWindowSize(int callId, Point newSize, boolean isFullScreen) {
        // The call id is looked up in the slots map; an id that is not there is ignored. Only the
        // slot is passed on, not newSize or isFullScreen.
        SipCallSlot slot = callsRepository.state.slotsMap.get(callId);
        if (slot != null) {
            screenRepository.notifyVideoSize(slot);
        }
    }

    @Override
    public void onHoldStatusChanged(int callId) {
        // Like the other refreshing handlers, this ignores the call id and refreshes the whole
        // screen state.
        stateUseCase.refresh();
    }
}
