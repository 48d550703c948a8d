/*
 * Starts and stops recording a call to a WAV file through the phone object, keeping the file path
 * and recording flag on the call slot. Recording starts only when write permission is reported as
 * granted. stopRecord hands back the stored path and clears it.
 */
package org.welrivel.sip.logic.usecases.call;

import android.os.Environment;
import android.os.RemoteException;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.sip.logic.models.StartRecordResult;
import org.welrivel.sip.logic.usecases.common.CheckSipPermissionsUseCase;

public class CallRecordUseCase {

    private final CheckSipPermissionsUseCase checkSipPermissionsUseCase;
    private final AbtoApplication abtoApplication;

    public CallRecordUseCase(CheckSipPermissionsUseCase checkSipPermissionsUseCase,
                             AbtoApplication abtoApplication) {
        this.checkSipPermissionsUseCase = checkSipPermissionsUseCase;
        this.abtoApplication = abtoApplication;
    }


    public StartRecordResult startRecord(SipCallSlot callSlot) {
        // Without permission, the method returns PERMISSION_NOT_GRANTED and leaves the slot
        // untouched.
        if (checkSipPermissionsUseCase.isWriteFilePermissionsGranted()) {

            // Locale.ENGLISH fixes the month names, and HH_mm_ss uses underscores instead of
            // colons. Names take the form "audio <Month> <dd>, <yyyy> <HH_mm_ss>.wav" in the
            // public Downloads folder, so two recordings started in the same second get the same
            // path.
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy HH_mm_ss", Locale.ENGLISH);
            String currentDateAndTime = sdf.format(new Date());
            callSlot.options.recordFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + "audio " + currentDateAndTime + ".wav";

            // The path and flag are set before startRecording, so a RemoteException leaves them
            // set and SUCCESS is still returned.
            callSlot.options.isCallRecording = true;

            try {
                abtoApplication.getAbtoPhone().startRecording(callSlot.callId, callSlot.options.recordFilePath);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            return StartRecordResult.PERMISSION_NOT_GRANTED;
        }

        return StartRecordResult.SUCCESS;
    }



    public String stopRecord(SipCallSlot callSlot) {

        try {
            abtoApplication.getAbtoPhone().stopRecording(callSlot.callId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // The flag and path are cleared even when stopRecording throws. A second call, or a call
        // when no path was stored, returns null.
        callSlot.options.isCallRecording = false;

        String path = callSlot.options.recordFilePath;
        callSlot.options.recordFilePath = null;


        return path;
    }




}
