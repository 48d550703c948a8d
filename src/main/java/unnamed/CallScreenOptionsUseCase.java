/*
 * Recomputes the status flags and the mute and hold icons from the calls repository, the current
 * calls and the keypad flag, then publishes the shared screen state. Keypad and recording changes
 * both go through the same full refresh.
 */
package unnamed;

import java.util.List;

import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.sip.logic.models.SpeakerType;
import org.welrivel.sip.logic.usecases.call.CallSlotsUseCase;

/**
 * Fills the status icons and the mute and hold button icons of the call screen.
 */
public class CallScreenOptionsUseCase implements CallRepository, RecordNotifier {
    public final SipCallsRepository callsRepository;
    public final CallScreenRepository repository;
    public final CallSlotsUseCase slotsUseCase;
    public final IconsProvider iconsProvider;

    public CallScreenOptionsUseCase(SipCallsRepository callsRepository,
                                    CallScreenRepository repository,
                                    CallSlotsUseCase slotsUseCase,
                                    IconsProvider iconsProvider) {
        this.callsRepository = callsRepository;
        this.repository = repository;
        this.slotsUseCase = slotsUseCase;
        this.iconsProvider = iconsProvider;
    }

    public void refresh() {
        CallOptionsState options = repository.state.options;
        List<SipCallSlot> current = slotsUseCase.getListOfCurrentCalls();
        options.micOn = callsRepository.state.isMuted;
        // Hold, record and video are reset first and then ORed over the current calls, so with no
        // current call all three stay false, and one held call out of two sets hold.
        options.holdOn = false;
        options.recordOn = false;
        options.videoOn = false;
        for (SipCallSlot slot : current) {
            options.holdOn |= slot.options.isLocalHold;
            options.recordOn |= slot.options.isCallRecording;
            // A video call counts only while it also sends video.
            options.videoOn |= slot.video.isVideoCall && slot.video.isSendVideoEnabled;
        }
        // Any route other than INTERNAL counts as speaker on.
        options.speakerOn = callsRepository.state.speakerType != SpeakerType.INTERNAL;
        options.dtmfOn = repository.state.keypadShown;
        // Icons are taken after the flags are final, so they match them.
        repository.state.muteIcon = iconsProvider.muteIcon(options.micOn);
        repository.state.holdIcon = iconsProvider.holdIcon(options.holdOn);
        repository.publish();
    }

    @Override
    public void setKeypadShown(boolean shown) {
        // Stored before the refresh, which copies it into dtmfOn.
        repository.state.keypadShown = shown;
        refresh();
    }

    @Override
    public void notifyRecordingChanged() {
        refresh();
    }
}
