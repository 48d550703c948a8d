/*
 * Decides which call the screen shows and in which layout, then hands off to the status, options
 * and proximity use cases, each of which publishes the shared state. The layout is chosen in
 * priority order: an incoming call, then a conference of two or more connected calls, then video,
 * then audio.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.sip.logic.models.SpeakerType;
import org.welrivel.sip.logic.usecases.call.CallSlotsUseCase;

/**
 * Rebuilds the call screen from the calls: which view shows which call, then the status line, the
 * icons and the proximity lock. With no call left the screen finishes.
 */
public class CallScreenStateUseCase implements CallMediaController, AudioRouteProvider {
    public final SipCallsRepository callsRepository;
    public final CallSlotsUseCase slotsUseCase;
    public final CallScreenRepository repository;
    public final CallScreenStatusUseCase statusUseCase;
    public final IconsProvider iconsProvider;
    public final CallScreenOptionsUseCase optionsUseCase;
    public final AbtoApplication abtoApplication;
    public final CallScreenProximityUseCase proximityUseCase;

    public CallScreenStateUseCase(SipCallsRepository callsRepository,
                                  CallSlotsUseCase slotsUseCase,
                                  CallScreenRepository repository,
                                  CallScreenStatusUseCase statusUseCase,
                                  IconsProvider iconsProvider,
                                  CallScreenOptionsUseCase optionsUseCase,
                                  AbtoApplication abtoApplication,
                                  CallScreenProximityUseCase proximityUseCase) {
        this.callsRepository = callsRepository;
        this.slotsUseCase = slotsUseCase;
        this.repository = repository;
        this.statusUseCase = statusUseCase;
        this.iconsProvider = iconsProvider;
        this.optionsUseCase = optionsUseCase;
        this.abtoApplication = abtoApplication;
        this.proximityUseCase = proximityUseCase;
    }

    @Override
    public void refresh() {
        Collection<SipCallSlot> slots = callsRepository.state.slotsMap.values();
        // With no calls the state is left as it is and only finishing is signalled; CallEvents
        // sends the finish event once however often this runs.
        if (slots.isEmpty()) {
            repository.setFinished(true);
            return;
        }
        CallScreenState state = repository.state;
        List<SipCallSlot> connected = slotsUseCase.getListOfConnectedCalls();
        SipCallSlot incoming = slotsUseCase.getFirstIncomingCallSlot();
        // An incoming call takes the screen even while others are connected; hasOngoingCalls then
        // marks that there is something to hold or end.
        if (incoming != null) {
            state.screen = CallScreenState.INCOMING;
            state.slot = incoming;
        } else {
            state.slot = shownCall(slots);
            // The conference flag alone is not enough: with one connected call left, the screen
            // falls back to video or audio.
            if (callsRepository.state.isConference && connected.size() > 1) {
                state.screen = CallScreenState.CONFERENCE;
            } else if (state.slot.video.isShowVideoScreen) {
                state.screen = CallScreenState.VIDEO;
            } else {
                state.screen = CallScreenState.AUDIO;
            }
        }
        state.hasOngoingCalls = !connected.isEmpty();
        state.conferenceSlots.clear();
        state.conferenceSlots.addAll(connected);
        state.speakerIcon = iconsProvider.speakerIcon(callsRepository.state.speakerType);
        state.videoQuality = abtoApplication.getAbtoPhone().getConfig().getVideoQualityMode();
        // Status must run after state.slot is set, since it reads that slot; each of the three
        // publishes, so observers get three more updates per refresh.
        statusUseCase.refresh();
        optionsUseCase.refresh();
        proximityUseCase.refresh();
    }

    /**
     * The current call that is not held (a new outgoing call is current beside the held one),
     * else any current call, else the first call.
     */
    public SipCallSlot shownCall(Collection<SipCallSlot> slots) {
        SipCallSlot shown = null;
        for (SipCallSlot slot : slots) {
            // Takes the first current call and replaces it only while the one kept is on local
            // hold: with current calls A held, B and C not held, B is shown; if all are held, the
            // last one wins.
            if (slot.state.isCurrentCall && (shown == null || shown.options.isLocalHold)) {
                shown = slot;
            }
        }
        // Needs a non-empty collection, which refresh guarantees; otherwise next() throws.
        return shown != null ? shown : slots.iterator().next();
    }

    @Override
    public SpeakerType getSpeakerType() {
        return callsRepository.state.speakerType;
    }
}
