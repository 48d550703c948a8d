/*
 * Plays a chosen audio file into calls through the phone object from AbtoApplication. select()
 * turns the picker result into a file path, then flags and starts playback on every current call
 * found by CallSlotsUseCase. startPlay and stopPlay send single-call commands and print any
 * RemoteException.
 */
package org.welrivel.sip.logic.usecases.call;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;

import java.util.List;

import org.welrivel.java_core.MediaUtils;
import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sdk.AbtoPhone;
import org.welrivel.sip.logic.models.SipCallSlot;

public class CallPlayFileUseCase {

    private final AbtoApplication abtoApplication;
    private final CallSlotsUseCase callSlotsUseCase;
    private final Context context;


    public CallPlayFileUseCase(AbtoApplication abtoApplication,
                               CallSlotsUseCase callSlotsUseCase,
                               Context context) {
        this.abtoApplication = abtoApplication;
        this.callSlotsUseCase = callSlotsUseCase;
        this.context = context;
    }

    public void select(Intent selectAudioFileIntent) {
        // getData() gives the Uri the user chose, and MediaUtils converts it to the path string
        // that is passed to playFile.
        Uri uri = selectAudioFileIntent.getData();
        String fileName = MediaUtils.getPathFromUri(context, uri);
        List<SipCallSlot> callSlots = callSlotsUseCase.getListOfCurrentCalls();
        for (SipCallSlot callSlot : callSlots) {
            // The flag is set before playback is requested, so it stays true even if playFile
            // throws. With no current calls, nothing is played.
            callSlot.options.isFilePlaying = true;
            startPlay(callSlot.callId, fileName);
        }
    }



    public void startPlay(int callId, String fileName) {
        try {
            // PlayFileWay.BOTH is passed for every playback started here.
            abtoApplication.getAbtoPhone().playFile(callId,  fileName, AbtoPhone.PlayFileWay.BOTH);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void stopPlay(int callId) {
        try {
            // Only the phone is told to stop; this method does not clear isFilePlaying on the
            // slot.
            abtoApplication.getAbtoPhone().stopPlayback(callId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

}
