/*
 * Starts an outgoing call by number and turns the result of StartOutSipCallUseCase into exactly
 * one follow-up: an event on the navigator's channel or a refresh of the call screen state. Every
 * case returns after its single action, and a result the switch does not name becomes the generic
 * failure message. startCall does its work on the caller's thread; postOnMain, inherited from
 * ThreadScheduler, is the only way here to move work to the main thread.
 */
package unnamed;

import org.welrivel.sip.logic.usecases.call.StartOutSipCallUseCase;
import org.welrivel.sip.logic.usecases.common.CheckSipPermissionsUseCase;

/**
 * Starts an outgoing call from a screen and turns the result into what the user sees: the call
 * screen, a permission request or an error (all through MainEvent), or, for a call added beside
 * others, a refreshed call screen.
 */
public class StartCallUseCase extends ThreadScheduler {
    public final StartOutSipCallUseCase startOutSipCallUseCase;
    public final EventChannel navigator;
    public final StringProvider resources;
    public final CheckSipPermissionsUseCase permissionsUseCase;
    public final CallScreenStateUseCase callScreenStateUseCase;

    public StartCallUseCase(StartOutSipCallUseCase startOutSipCallUseCase,
                            EventChannel navigator,
                            StringProvider resources,
                            CheckSipPermissionsUseCase permissionsUseCase,
                            CallScreenStateUseCase callScreenStateUseCase) {
        this.startOutSipCallUseCase = startOutSipCallUseCase;
        this.navigator = navigator;
        this.resources = resources;
        this.permissionsUseCase = permissionsUseCase;
        this.callScreenStateUseCase = callScreenStateUseCase;
    }

    /**
     * The number and video flag are not kept, so after a permission request nothing here repeats
     * the call.
     */
    @Override
    public void startCall(String number, boolean video) {
        switch (startOutSipCallUseCase.startCall(number, video)) {
            case OPEN_CALL_SCREEN:
                navigator.events.sendValue(new MainEvent.OpenCall());
                return;
            case ONE_MORE_CALL_ADDED:
                // No navigation event is sent for an added call; only the call screen state is
                // refreshed.
                callScreenStateUseCase.refresh();
                return;
            case AUDIO_PERMISSION_NOT_GRANTED:
                // Which permission set is requested follows the result returned by
                // startOutSipCallUseCase, not the video flag passed in here.
                navigator.events.sendValue(new MainEvent.RequestPermissions(permissionsUseCase.getAudioPermissions()));
                return;
            case VIDEO_PERMISSIONS_NOT_GRANTED:
                navigator.events.sendValue(new MainEvent.RequestPermissions(permissionsUseCase.getVideoPermissions()));
                return;
            case NO_ACTIVE_ACC:
                showError(R.string.call_no_active_account);
                return;
            case LOST_CONNECTION:
                showError(R.string.call_lost_connection);
                return;
            case SPECIFY_REMOTE_SIDE:
                showError(R.string.call_specify_remote_side);
                return;
            default:
                // Any result not named above ends here with the generic failure text.
                showError(R.string.call_failed_to_start);
        }
    }

    /**
     * The string id is resolved before sending, so the event carries finished text and its
     * receiver needs no resources.
     */
    private void showError(int message) {
        navigator.events.sendValue(new MainEvent.ShowError(resources.getString(message)));
    }
}
