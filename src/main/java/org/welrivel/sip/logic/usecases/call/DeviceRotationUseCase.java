/*
 * Turns device orientation events into video rotation for the current call. onOrientationChanged
 * snaps the sensor angle to a quarter turn and maps it to an SDK rotation. Only when that differs
 * from the last one stored in angle does it rotate the capturer, the local video and the remote
 * video of the current video call.
 */
package org.welrivel.sip.logic.usecases.call;

import android.content.Context;
import android.os.RemoteException;
import android.view.OrientationEventListener;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sdk.AbtoPhone;
import org.welrivel.sip.logic.models.SipCallSlot;

public class DeviceRotationUseCase extends OrientationEventListener {
    /**
     * Holds the last rotation handled. It starts at ROTATION_0, so a device held upright at the
     * start causes no SDK call.
     */
    private AbtoPhone.Rotation angle = AbtoPhone.Rotation.ROTATION_0;
    private final AbtoApplication abtoApplication;
    private final CallSlotsUseCase callSlotsUseCase;

    public DeviceRotationUseCase(Context context, AbtoApplication abtoApplication, CallSlotsUseCase callSlotsUseCase) {
        super(context);
        this.abtoApplication = abtoApplication;
        this.callSlotsUseCase = callSlotsUseCase;
    }

    private AbtoPhone.Rotation degreeToRotation(int orientation) {
        AbtoPhone.Rotation currentRotation;
        // Receives only snapped values (0, 90, 180, 270 or 360), so the overlapping range ends
        // never decide the branch. 360 falls through to the else branch and becomes ROTATION_0.
        if (orientation >= 60 && orientation <= 140) {
            currentRotation = AbtoPhone.Rotation.ROTATION_90;
        } else if (orientation >= 140 && orientation <= 220) {
            currentRotation = AbtoPhone.Rotation.ROTATION_180;
        } else if (orientation >= 220 && orientation <= 300) {
            currentRotation = AbtoPhone.Rotation.ROTATION_270;
        } else {
            currentRotation = AbtoPhone.Rotation.ROTATION_0;
        }
        return currentRotation;
    }

    private void rotateVideo(AbtoPhone.Rotation rotation) {
        SipCallSlot slot = callSlotsUseCase.getFirstCurrentCallSlot();
        // Non-video calls, and the case of no current slot, are skipped silently.
        if (slot != null && slot.video.isVideoCall) {
            try {
                AbtoPhone abtoPhone = abtoApplication.getAbtoPhone();
                abtoPhone.rotateCapturer(slot.callId, rotation);
                abtoPhone.rotateLocalVideo(slot.callId, rotation);
                abtoPhone.rotateRemoteVideo(slot.callId, rotation);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // A device laid flat reports no orientation; the video keeps its rotation.
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        // Snap the orientation to the nearest multiple of 90 degrees
        AbtoPhone.Rotation currentRotation = degreeToRotation(((orientation + 45) / 90 * 90));
        if (angle != currentRotation) {
            rotateVideo(currentRotation);
            // angle is updated even when no video call existed or the SDK threw, so the same
            // rotation is not retried until the orientation changes.
            angle = currentRotation;
        }
    }
}
