/*
 * Holds the call screen's collaborators and turns each CallAction into calls on the use cases
 * gathered in CallActionHandler. Answer actions may first hold or end connected calls, then answer
 * the first incoming call with or without video, and then refresh call state. Other actions toggle
 * hold or mute, change or end a chosen call, switch camera, set video windows, or send screen
 * events that CallActivity observes. onCleared undoes the view model's timer and listener
 * registrations.
 */
package org.welrivel.videosoftphone.ui.call;

import androidx.lifecycle.SavedStateHandle;

import org.welrivel.sip.logic.usecases.call.CallPlayFileUseCase;
import org.welrivel.sip.logic.usecases.call.StartIncSipCallUseCase;

import unnamed.AppSettings;
import unnamed.BaseViewModel;
import unnamed.CallAction;
import unnamed.CallActionHandler;
import unnamed.CallEvents;
import unnamed.CallMediaController;
import unnamed.CallPermissionsChecker;
import unnamed.CallRepository;
import unnamed.CallScreenEvent;
import unnamed.CallSession;
import unnamed.CallStatusListener;
import unnamed.CallUiEvent;
import unnamed.CameraSwitchStatus;
import unnamed.EventChannel;
import unnamed.RefreshTimer;

public class CallViewModel extends BaseViewModel {

    /**
     * Registered with the calls repository; onCleared removes it from that repository's listener
     * list.
     */
    public final CallStatusListener statusListener;
    public final CallRepository callRepository;
    public final RefreshTimer refreshTimer;
    public final CallEvents callEvents;
    public final CameraSwitchStatus cameraSwitchStatus;
    public final AppSettings settings;
    public final CallActionHandler actionHandler;
    /**
     * Handed unchanged to checkIncCall when CallActivity is created.
     */
    public final SavedStateHandle callInfo;
    public final EventChannel events;
    public final CallPermissionsChecker callPermissions;
    public final StartIncSipCallUseCase startIncCallUseCase;
    public final CallMediaController mediaController;
    public final CallPlayFileUseCase playFileUseCase;
    /**
     * The calls and the screen state, for ending both at once.
     */
    public final CallSession callSession;

    public CallViewModel(SavedStateHandle callInfo,
                  EventChannel events,
                  CallPermissionsChecker callPermissions,
                  CallMediaController mediaController,
                  CallActionHandler actionHandler,
                  CallEvents callEvents,
                  RefreshTimer refreshTimer,
                  CallStatusListener statusListener, CameraSwitchStatus cameraSwitchStatus,
                  AppSettings settings,
                  StartIncSipCallUseCase startIncCallUseCase,
                  CallPlayFileUseCase playFileUseCase,
                  CallRepository callRepository) {
        this.callInfo = callInfo;
        this.events = events;
        this.callPermissions = callPermissions;
        this.mediaController = mediaController;
        this.actionHandler = actionHandler;
        this.callEvents = callEvents;
        this.refreshTimer = refreshTimer;
        this.statusListener = statusListener;
        this.cameraSwitchStatus = cameraSwitchStatus;
        this.settings = settings;
        this.startIncCallUseCase = startIncCallUseCase;
        this.playFileUseCase = playFileUseCase;
        this.callRepository = callRepository;
        // Built from the same end-call use case that the EndAll and EndSelected actions use,
        // together with the shared callEvents.
        this.callSession = new CallSession(actionHandler.endCallUseCase, callEvents);
    }

    @Override
    public void onCleared() {
        // The pending refresh runnable is removed so the timer cannot fire after clearing. The
        // listener is removed so the repository no longer holds this view model.
        refreshTimer.handler.removeCallbacks(refreshTimer.refreshRunnable);
        statusListener.callsRepository.callStatusListeners.remove(statusListener);
    }

    /**
     * Dispatch is an instanceof chain where the first match wins, and an action of any unlisted
     * type does nothing. For example, EndAndAnswerVideo ends connected calls, answers the first
     * incoming call with video set to true, then refreshes call state.
     */
    public void handleAction(CallAction action) {
        CallActionHandler handler = actionHandler;
        if (action instanceof CallAction.HoldAndAnswerAudio) {
            // Connected calls are put on hold before answering, so the newly answered call does
            // not join them as an active call.
            handler.holdUseCase.holdForAllConnectedSlots();
            handler.answerUseCase.answerFirstIncoming(false);
            handler.callStateUpdater.refresh();
        } else if (action instanceof CallAction.HoldAndAnswerVideo) {
            handler.holdUseCase.holdForAllConnectedSlots();
            handler.answerUseCase.answerFirstIncoming(true);
            handler.callStateUpdater.refresh();
        } else if (action instanceof CallAction.EndAndAnswerAudio) {
            // End variants end the connected calls instead of holding them, then answer as above.
            handler.endCallUseCase.endConnectedCalls();
            handler.answerUseCase.answerFirstIncoming(false);
            handler.callStateUpdater.refresh();
        } else if (action instanceof CallAction.EndAndAnswerVideo) {
            handler.endCallUseCase.endConnectedCalls();
            handler.answerUseCase.answerFirstIncoming(true);
            handler.callStateUpdater.refresh();
        } else if (action instanceof CallAction.AnswerAudio) {
            handler.answerUseCase.answerFirstIncoming(false);
            handler.callStateUpdater.refresh();
        } else if (action instanceof CallAction.AnswerVideo) {
            handler.answerUseCase.answerFirstIncoming(true);
            handler.callStateUpdater.refresh();
        } else if (action instanceof CallAction.EndAll) {
            // EndAll, ChangeHold and EndSelected trigger no state refresh here.
            handler.endCallUseCase.endAllCalls();
        } else if (action instanceof CallAction.OpenKeypad) {
            // Screen-only actions just send a CallScreenEvent that CallActivity handles through
            // its channel observer.
            handler.events.channel.sendValue(new CallScreenEvent.ShowKeypad());
        } else if (action instanceof CallAction.OpenAddCall) {
            handler.events.channel.sendValue(new CallScreenEvent.ShowAddCall());
        } else if (action instanceof CallAction.ChangeHold) {
            handler.holdUseCase.changeHoldForCurrentSlots();
        } else if (action instanceof CallAction.ChangeMute) {
            handler.muteUseCase.changeMute();
            // Mute refreshes the mute state updater rather than the call state updater.
            handler.muteStateUpdater.refresh();
        } else if (action instanceof CallAction.ChangeCall) {
            CallAction.ChangeCall changeCall = (CallAction.ChangeCall) action;
            handler.changeCallUseCase.changeCurrentCall(changeCall.call);
            handler.callStateUpdater.refresh();
            // Changing the call also sends CallChanged, after the call state has been refreshed.
            handler.uiEvents.send(new CallUiEvent.CallChanged());
        } else if (action instanceof CallAction.EndSelected) {
            CallAction.EndSelected endSelected = (CallAction.EndSelected) action;
            handler.endCallUseCase.endSelected(endSelected.call);
        } else if (action instanceof CallAction.SwitchCamera) {
            handler.cameraUseCase.switchCamera();
        } else if (action instanceof CallAction.SetVideoWindows) {
            CallAction.SetVideoWindows videoWindows = (CallAction.SetVideoWindows) action;
            // Both the local and the remote window are passed through together in one call.
            handler.videoWindowsUseCase.setVideoWindows(videoWindows.localWindow, videoWindows.remoteWindow);
        } else if (action instanceof CallAction.OpenChat) {
            handler.events.channel.sendValue(new CallScreenEvent.ShowChat());
        }
    }
}
