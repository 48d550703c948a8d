/*
 * Drives the video of the current call through the phone SDK and keeps each call slot's video
 * flags in step. Full-screen, send-video and window calls pick their slot with
 * getFirstCurrentCallSlot, and do nothing in conference mode or when no current slot exists.
 * Incoming window-size reports are matched by call id instead. Size and full-screen changes go to
 * every registered call status listener through two static helpers.
 */
package org.welrivel.sip.logic.usecases.call;

import android.graphics.Point;
import android.view.SurfaceView;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.logic.callbacks.SipCallEventsListener;
import org.welrivel.sip.logic.models.SipCallSlot;

public class CallVideoUseCase {
    private final SipCallsRepository sipCallsRepository;
    private final AbtoApplication abtoApplication;
    private final CallSlotsUseCase callSlotsUseCase;

    public CallVideoUseCase(SipCallsRepository sipCallsRepository, AbtoApplication abtoApplication, CallSlotsUseCase callSlotsUseCase) {
        this.sipCallsRepository = sipCallsRepository;
        this.abtoApplication = abtoApplication;
        this.callSlotsUseCase = callSlotsUseCase;
    }

    public void clearVideoWindows() {
        // Passes null for both surfaces, so it is subject to the same early returns as
        // setVideoWindows: conference mode and no current slot.
        setVideoWindows(null, null);
    }

    public void enableFullScreen(boolean fullScreen) {
        if (sipCallsRepository.state.isConference) {
            return;
        }
        SipCallSlot slot = callSlotsUseCase.getFirstCurrentCallSlot();
        if (slot == null) {
            return;
        }
        slot.video.isFullScreen = fullScreen;
        // The flag is stored before notifying because the helper reads isFullScreen from the slot.
        // Listeners get the size that onChangeIncVideoWindowSize last recorded.
        sipCallsRepository.callStatusListeners.onEach(l -> sendFullScreenWindowSize(slot, l));
    }

    public void enableVideo(boolean enabled) {
        if (sipCallsRepository.state.isConference) {
            return;
        }
        SipCallSlot slot = callSlotsUseCase.getFirstCurrentCallSlot();
        if (slot == null) {
            return;
        }
        // Sending is toggled only once the call is connected and its video screen is shown.
        // Otherwise neither the slot flag nor the SDK changes.
        if (slot.state.isCallConnected && slot.video.isShowVideoScreen) {
            slot.video.isSendVideoEnabled = enabled;
            abtoApplication.getAbtoPhone().setSendingVideo(slot.callId, enabled);
        }
    }

    public void onChangeIncVideoWindowSize(int callId, int width, int height) {
        SipCallSlot slot = callSlotsUseCase.getFirstByCallId(callId);
        if (slot == null) {
            return;
        }
        // Unlike the other entry points, this runs in conference mode too. The size is kept on the
        // slot so a later full-screen toggle can resend it.
        slot.video.videoScreenSize = new Point(width, height);
        sipCallsRepository.callStatusListeners.onEach(l -> notifyVideoWindowSize(callId, slot, l));
    }

    public void setVideoWindows(SurfaceView wLocal, SurfaceView wRemote) {
        if (sipCallsRepository.state.isConference) {
            return;
        }
        SipCallSlot slot = callSlotsUseCase.getFirstCurrentCallSlot();
        if (slot == null) {
            return;
        }
        // The SDK call takes the remote surface before the local one, the reverse of this method's
        // parameter order.
        abtoApplication.getAbtoPhone().setVideoWindows(slot.callId, wRemote, wLocal);
    }

    private static void notifyVideoWindowSize(int callId, SipCallSlot slot, SipCallEventsListener listener) {
        listener.onChangeIncVideoWindowSize(callId, slot.video.videoScreenSize, slot.video.isFullScreen);
    }

    private static void sendFullScreenWindowSize(SipCallSlot slot, SipCallEventsListener listener) {
        listener.onChangeIncVideoWindowSize(slot.callId, slot.video.videoScreenSize, slot.video.isFullScreen);
    }



}
