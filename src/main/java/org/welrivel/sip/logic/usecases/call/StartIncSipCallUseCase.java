/*
 * Handles incoming SIP calls from two entry points. onCallEvent takes an event bundle and routes
 * it to ringing, reject or cancel handling. An incoming call gets a slot stored in the shared
 * sipCallsRepository state, then either a notification when the app is in the background or the
 * call screen. checkIncCall later takes the call screen's saved state; if the slot is still known,
 * it cancels the notification, marks the state as initializing and reinitializes the phone, then
 * answers with audio or video once that succeeds.
 */
package org.welrivel.sip.logic.usecases.call;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.data.repositories.SipListenersRepository;
import org.welrivel.sip.logic.mappers.BundleMapper;
import org.welrivel.sip.logic.models.CallBundle;
import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.sip.logic.providers.NotificationsProvider;
import org.welrivel.sip.logic.usecases.listeners.GetInitStatusUseCase;


public class StartIncSipCallUseCase {

    private final SipListenersRepository sipListenersRepository;
    private final SipCallsRepository sipCallsRepository;
    private final NotificationsProvider notificationsProvider;
    private final CreateCallSlotUseCase createCallSlotUseCase;
    private final GetInitStatusUseCase getInitStatusUseCase;
    private final CallAnswerUseCase callAnswerUseCase;
    private final AbtoApplication abtoApplication;
    private final CallEndUseCase callEndUseCase;


    public StartIncSipCallUseCase(SipListenersRepository sipListenersRepository, SipCallsRepository sipCallsRepository,
                                  NotificationsProvider notificationsProvider, CreateCallSlotUseCase createCallSlotUseCase,
                                  GetInitStatusUseCase getInitStatusUseCase, CallAnswerUseCase callAnswerUseCase,
                                  AbtoApplication abtoApplication, CallEndUseCase callEndUseCase) {
        this.sipListenersRepository = sipListenersRepository;
        this.sipCallsRepository = sipCallsRepository;
        this.notificationsProvider = notificationsProvider;
        this.createCallSlotUseCase = createCallSlotUseCase;
        this.getInitStatusUseCase = getInitStatusUseCase;
        this.callAnswerUseCase = callAnswerUseCase;
        this.abtoApplication = abtoApplication;
        this.callEndUseCase = callEndUseCase;
    }


    public void onCallEvent(Bundle callEventBundle) {
        // A null bundle is ignored. The checks run in order, so a bundle that matches several is
        // handled only by the first, and one that matches none does nothing.
        if(callEventBundle == null) return;
        if(BundleMapper.isIncomingCall(callEventBundle))
            onIncomingCall(callEventBundle);
        else if(BundleMapper.isCallRejected(callEventBundle))
            rejectCall(callEventBundle);
        else if(BundleMapper.isCallCanceled(callEventBundle))
            cancelCall(callEventBundle);
    }


    private void rejectCall(Bundle callIntentData) {
        int callId = BundleMapper.getCallId(callIntentData);
        callEndUseCase.endSelected(callId);
    }


    private void cancelCall(Bundle bundle) {
        int callId = BundleMapper.getCallId(bundle);
        // Cancel only drops the notification for this call id; unlike reject, it neither ends the
        // call nor touches slotsMap.
        notificationsProvider.cancelCallNotification(callId);
    }


    public void onIncomingCall(Bundle callIntentData) {
        CallBundle callBundle = BundleMapper.toCallBundle(callIntentData);
        SipCallSlot callSlot = createCallSlotUseCase.addIncCallSlot(callBundle);
        // The slot is stored under its own call id, which is the key checkIncCall looks up later.
        sipCallsRepository.state.slotsMap.put(callSlot.callId, callSlot);
        // Listeners hear about the call before the notification or the call screen is shown.
        sipCallsRepository.callStatusListeners.onEach(listener -> listener.onIncCallReceived());

        if (sipListenersRepository.isAppInBackground) {
            notificationsProvider.showIncCallNotification(callIntentData);
        }else {
            sipCallsRepository.callStartCallback.startCallActivity(callIntentData);
        }
    }


    public void checkIncCall(SavedStateHandle callIntentData) {
        Integer callId = BundleMapper.getCallId(callIntentData);
        // Saved state without a call id leaves nothing to check.
        if (callId == null)
            return;

        CallBundle callBundle = BundleMapper.toCallBundle(callIntentData);
        SipCallSlot sipCallSlot = sipCallsRepository.state.slotsMap.get(callId);
        // A call id with no slot in slotsMap returns here, before the notification is cancelled or
        // the phone is initialized, and the CallBundle built above goes unused.
        if (sipCallSlot == null)
            return;

        notificationsProvider.cancelCallNotification(callId);
        sipCallsRepository.state.isInitializing = true;
        sipCallsRepository.callStatusListeners.onEach(listener -> listener.onInitializing());

        // The callback is registered before initialize(true) is called, so it is already in place
        // when the initialization result is reported.
        getInitStatusUseCase.onInitialized(isInitSuccess -> onCheckIncCallResult(callBundle, isInitSuccess));

        abtoApplication.getAbtoPhone().initialize(true);
    }


    private void onCheckIncCallResult(CallBundle callBundle, Boolean isInitSuccess) {
        sipCallsRepository.state.isInitializing = false;
        // isInitializing is cleared and listeners are told on both success and failure; only
        // success goes on to answer. The negation unboxes isInitSuccess, so a null value would
        // throw here.
        sipCallsRepository.callStatusListeners.onEach(listener -> listener.onInitialized());

        if (!isInitSuccess)
            return;

        answerCallByIntent(callBundle);
    }


    /**
     * The same as the callback registered in checkIncCall, for a caller holding the use case.
     */
    public static void onCheckIncCallResult(StartIncSipCallUseCase useCase, CallBundle callBundle, Boolean isInitSuccess) {
        useCase.onCheckIncCallResult(callBundle, isInitSuccess);
    }


    private void answerCallByIntent(CallBundle callBundle) {
        // Audio is checked first, so a bundle with both flags is answered as audio
        // (answerFirstIncoming(false)); with neither flag, nothing is answered.
        if (callBundle.isPickUpAudio)
            callAnswerUseCase.answerFirstIncoming(false);
        else if (callBundle.isPickUpVideo)
            callAnswerUseCase.answerFirstIncoming(true);
    }

}
