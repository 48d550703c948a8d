package org.welrivel.videosoftphone.ui.call.multicals;

import java.util.ArrayList;
import java.util.List;

import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.sip.logic.usecases.call.CallConferenceUseCase;
import org.welrivel.sip.logic.usecases.call.CallSlotsUseCase;
import org.welrivel.sip.logic.usecases.call.CurrentCallUseCase;

import unnamed.BaseViewModel;
import unnamed.CallScreenStateUseCase;
import unnamed.EventChannel;

/**
 * The list of calls and the conference of the connected ones; switching and ending a call go
 * through the call screen's CallViewModel.
 */
public class MultiCallsViewModel extends BaseViewModel {
    public final EventChannel events;
    public final SipCallsRepository callsRepository;
    public final CallSlotsUseCase slotsUseCase;
    public final CurrentCallUseCase currentCallUseCase;
    public final CallConferenceUseCase conferenceUseCase;
    public final CallScreenStateUseCase stateUseCase;

    public MultiCallsViewModel(EventChannel events,
                               SipCallsRepository callsRepository,
                               CallSlotsUseCase slotsUseCase,
                               CurrentCallUseCase currentCallUseCase,
                               CallConferenceUseCase conferenceUseCase,
                               CallScreenStateUseCase stateUseCase) {
        this.events = events;
        this.callsRepository = callsRepository;
        this.slotsUseCase = slotsUseCase;
        this.currentCallUseCase = currentCallUseCase;
        this.conferenceUseCase = conferenceUseCase;
        this.stateUseCase = stateUseCase;
    }

    public List<SipCallSlot> getCalls() {
        return new ArrayList<>(callsRepository.state.slotsMap.values());
    }

    /**
     * A conference needs two connected calls.
     */
    public boolean canJoinConference() {
        return slotsUseCase.getListOfConnectedCalls().size() > 1;
    }

    /**
     * Held calls are resumed first; the join itself waits until none is held any more.
     */
    public void startConference() {
        conferenceUseCase.prepareConference();
        stateUseCase.refresh();
    }
}
