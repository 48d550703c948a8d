/*
 * Starts an outgoing SIP audio or video call. startCall runs a fixed series of checks: an active
 * account, permissions for the chosen media, internet access and a usable remote number. It then
 * creates a call slot and asks the SDK, through startSdkCall, to place the call. On success it
 * holds the other connected calls, stores the slot in the shared sipCallsRepository state and
 * picks the speaker. The StartOutCallResult it returns tells the caller which check failed, or
 * whether to open the call screen or add the call to an existing one.
 */
package org.welrivel.sip.logic.usecases.call;

import android.os.RemoteException;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.sip.logic.models.SpeakerType;
import org.welrivel.sip.logic.models.StartOutCallResult;
import org.welrivel.sip.logic.usecases.accounts.GetSipAccountUseCase;
import org.welrivel.sip.logic.usecases.common.CheckNetworkUseCase;
import org.welrivel.sip.logic.usecases.common.CheckSipPermissionsUseCase;

public class StartOutSipCallUseCase {

    private final CheckSipPermissionsUseCase checkSipPermissionsUseCase;
    private final CreateCallSlotUseCase createCallSlotUseCase;
    private final CheckNetworkUseCase checkNetworkUseCase;
    private final CheckLocalCallUseCase checkLocalCallUseCase;
    private final CallHoldUseCase callHoldUseCase;
    private final AbtoApplication abtoApplication;
    private final GetSipAccountUseCase getSipAccountUseCase;
    private final SipCallsRepository sipCallsRepository;
    private final CallSpeakerUseCase callSpeakerUseCase;

    public StartOutSipCallUseCase(CheckSipPermissionsUseCase checkSipPermissionsUseCase,
                                  CreateCallSlotUseCase createCallSlotUseCase,
                                  CheckNetworkUseCase checkNetworkUseCase,
                                  CheckLocalCallUseCase checkLocalCallUseCase,
                                  CallHoldUseCase callHoldUseCase, AbtoApplication abtoApplication,
                                  GetSipAccountUseCase getSipAccountUseCase, SipCallsRepository sipCallsRepository,
                                  CallSpeakerUseCase callSpeakerUseCase) {
        this.checkSipPermissionsUseCase = checkSipPermissionsUseCase;
        this.createCallSlotUseCase = createCallSlotUseCase;
        this.checkNetworkUseCase = checkNetworkUseCase;
        this.checkLocalCallUseCase = checkLocalCallUseCase;
        this.callHoldUseCase = callHoldUseCase;
        this.abtoApplication = abtoApplication;
        this.getSipAccountUseCase = getSipAccountUseCase;
        this.sipCallsRepository = sipCallsRepository;
        this.callSpeakerUseCase = callSpeakerUseCase;
    }


    public StartOutCallResult startCall(String remoteNumber, boolean videoCall) {
        // The checks run in this order and the first failing one decides the result. Only
        // permissions for the requested media are checked, so an audio call never needs video
        // permissions.
        if (!getSipAccountUseCase.isAnyAccActive())
            return StartOutCallResult.NO_ACTIVE_ACC;

        if (!videoCall && !checkSipPermissionsUseCase.isAudioPermissionsGranted())
            return StartOutCallResult.AUDIO_PERMISSION_NOT_GRANTED;

        if (videoCall && !checkSipPermissionsUseCase.isVideoPermissionsGranted())
            return StartOutCallResult.VIDEO_PERMISSIONS_NOT_GRANTED;

        if (!checkNetworkUseCase.isInternetAccess())
            return StartOutCallResult.LOST_CONNECTION;

        if (!checkLocalCallUseCase.checkNumber(remoteNumber))
            return StartOutCallResult.SPECIFY_REMOTE_SIDE;

        SipCallSlot sipCallSlot = createCallSlotUseCase.addOutCallSlot(remoteNumber, videoCall);
        // The SDK call uses the slot's isSendVideoEnabled rather than the videoCall argument, so
        // whatever addOutCallSlot set there decides between audio and video.
        sipCallSlot.callId = startSdkCall(sipCallSlot.info.remoteSipAddress, sipCallSlot.video.isSendVideoEnabled);

        // On -1 the slot is not put in slotsMap, no other call is held and the speaker is left
        // unchanged.
        if (sipCallSlot.callId == -1)
            return StartOutCallResult.FAILED_TO_START_CALL;

        callHoldUseCase.holdForAllConnectedSlots();
        sipCallsRepository.state.slotsMap.put(sipCallSlot.callId, sipCallSlot);
        // A slot that sends video selects SPEAKER; otherwise INTERNAL is chosen.
        callSpeakerUseCase.change(sipCallSlot.video.isSendVideoEnabled ? SpeakerType.SPEAKER : SpeakerType.INTERNAL);

        // A size of 1 means the new call is the only one. With no earlier call the map holds just
        // this slot and the screen is opened; with one earlier call it holds 2 and the result is
        // ONE_MORE_CALL_ADDED.
        if (sipCallsRepository.state.slotsMap.size() == 1)
            return StartOutCallResult.OPEN_CALL_SCREEN;
        else
            return StartOutCallResult.ONE_MORE_CALL_ADDED;
    }


    private int startSdkCall(String callTo, boolean videoCall) {
        // Both audio and video calls are placed from the primary account's SDK id.
        long accId = getSipAccountUseCase.getSdkAccIdOfPrimaryAcc();
        try {
            if (videoCall)
                return abtoApplication.getAbtoPhone().startVideoCall(callTo, accId);
            else
                return abtoApplication.getAbtoPhone().startCall(callTo, accId);
        } catch (RemoteException e) {
            // A RemoteException from the SDK is printed and falls through to -1, the value
            // startCall treats as a failed start.
            e.printStackTrace();
        }
        return -1;
    }
}
