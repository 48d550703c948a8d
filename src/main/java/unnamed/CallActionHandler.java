/*
 * Holds the eleven collaborators that call actions run against and does no work itself. The fields
 * are public and final, so they are set once here and read directly by the code that handles
 * actions.
 */
package unnamed;

import org.welrivel.sip.logic.usecases.call.CallAnswerUseCase;
import org.welrivel.sip.logic.usecases.call.CallEndUseCase;
import org.welrivel.sip.logic.usecases.call.CallHoldUseCase;
import org.welrivel.sip.logic.usecases.call.CallMuteUseCase;
import org.welrivel.sip.logic.usecases.call.CallVideoUseCase;
import org.welrivel.sip.logic.usecases.call.CurrentCallUseCase;
import org.welrivel.sip.logic.usecases.call.SwitchCameraUseCase;

/**
 * The use cases CallViewModel.handleAction runs the call actions with.
 */
public class CallActionHandler {
    public final CallHoldUseCase holdUseCase;
    public final CallAnswerUseCase answerUseCase;
    public final CallEndUseCase endCallUseCase;
    public final CallMediaController callStateUpdater;
    public final CallMuteUseCase muteUseCase;
    /**
     * Two separate event outlets are kept: events is an EventChannel, while uiEvents is a
     * CallEvents.
     */
    public final EventChannel events;
    public final CurrentCallUseCase changeCallUseCase;
    public final CallScreenOptionsUseCase muteStateUpdater;
    public final SwitchCameraUseCase cameraUseCase;
    public final CallEvents uiEvents;
    public final CallVideoUseCase videoWindowsUseCase;

    /**
     * Every parameter has a distinct type, so passing arguments in the wrong order fails to
     * compile rather than crossing two collaborators.
     */
    public CallActionHandler(CallHoldUseCase holdUseCase,
                             CallAnswerUseCase answerUseCase,
                             CallEndUseCase endCallUseCase,
                             CallMediaController callStateUpdater,
                             CallMuteUseCase muteUseCase,
                             EventChannel events,
                             CurrentCallUseCase changeCallUseCase,
                             CallScreenOptionsUseCase muteStateUpdater,
                             SwitchCameraUseCase cameraUseCase,
                             CallEvents uiEvents,
                             CallVideoUseCase videoWindowsUseCase) {
        // Nothing is checked for null; a missing collaborator shows up only when an action uses
        // it.
        this.holdUseCase = holdUseCase;
        this.answerUseCase = answerUseCase;
        this.endCallUseCase = endCallUseCase;
        this.callStateUpdater = callStateUpdater;
        this.muteUseCase = muteUseCase;
        this.events = events;
        this.changeCallUseCase = changeCallUseCase;
        this.muteStateUpdater = muteStateUpdater;
        this.cameraUseCase = cameraUseCase;
        this.uiEvents = uiEvents;
        this.videoWindowsUseCase = videoWindowsUseCase;
    }
}
