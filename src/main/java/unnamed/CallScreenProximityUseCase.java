package unnamed;

import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.sip.logic.usecases.call.CallSlotsUseCase;

/**
 * Decides whether the proximity sensor may switch the screen off: during a connected audio call,
 * while the call screen is in the foreground. The paused flag is kept in the shared state,
 * since each use case that refreshes the screen has its own instance of this one.
 */
public class CallScreenProximityUseCase implements CameraSwitchStatus {
    public final CallScreenRepository repository;
    public final CallSlotsUseCase slotsUseCase;

    public CallScreenProximityUseCase(CallScreenRepository repository, CallSlotsUseCase slotsUseCase) {
        this.repository = repository;
        this.slotsUseCase = slotsUseCase;
    }

    @Override
    public void setPaused(boolean paused) {
        repository.state.paused = paused;
        refresh();
    }

    public void refresh() {
        SipCallSlot slot = slotsUseCase.getFirstCurrentCallSlot();
        repository.state.proximity = !repository.state.paused && slot != null && slot.state.isCallConnected
                && !slot.video.isShowVideoScreen;
        repository.publish();
    }
}
