/*
 * Wires the SDK callbacks held by the listener repository to the app's use cases. The constructor
 * only stores the dependencies; handle starts the repository listening and then adds one listener
 * per event kind, either an anonymous class, a bridge built around a use case, or a method
 * reference to one of the private invoke methods. Those methods adapt the SDK signatures by
 * ignoring arguments the use cases do not take. Each call of handle adds a further full set of
 * listeners, and no method here removes them.
 */
package org.welrivel.sip.logic.usecases.listeners;

import android.os.RemoteException;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sdk.OnCallHeldListener;
import org.welrivel.sdk.OnInitializeListener;
import org.welrivel.sdk.OnRegistrationListener;
import org.welrivel.sip.data.repositories.SipListenersRepository;
import org.welrivel.sip.logic.usecases.accounts.AccountStatusUseCase;
import org.welrivel.sip.logic.usecases.call.CallConferenceUseCase;
import org.welrivel.sip.logic.usecases.call.CallConnectionUseCase;
import org.welrivel.sip.logic.usecases.call.CallHoldUseCase;
import org.welrivel.sip.logic.usecases.call.CallVideoUseCase;
import org.welrivel.sip.logic.usecases.call.DeviceRotationUseCase;
import org.welrivel.sip.logic.usecases.chats.OnReceiveMessageUseCase;
import org.welrivel.sip.logic.usecases.recents.MissedCallsUseCase;

import unnamed.CallConnectedBridge;
import unnamed.CallDisconnectedBridge;
import unnamed.CallLogAddedBridge;
import unnamed.TextMessageBridge;
import unnamed.VideoEventBridge;

public class ListenSipCallbacksUseCase {
    private final SipListenersRepository sipListenersRepository;
    private final AccountStatusUseCase accountStatusUseCase;
    private final MissedCallsUseCase missedCallsUseCase;
    private final OnReceiveMessageUseCase onReceiveMessageUseCase;
    private final CallConnectionUseCase callConnectionUseCase;
    private final CallHoldUseCase callHoldUseCase;
    private final DeviceRotationUseCase deviceRotationUseCase;
    private final CallVideoUseCase callVideoUseCase;
    private final AbtoApplication abtoApplication;
    private final CallConferenceUseCase callConferenceUseCase;

    public ListenSipCallbacksUseCase(SipListenersRepository sipListenersRepository,
                                     AccountStatusUseCase accountStatusUseCase,
                                     AbtoApplication abtoApplication,
                                     CallConnectionUseCase callConnectionUseCase,
                                     CallHoldUseCase callHoldUseCase,
                                     DeviceRotationUseCase deviceRotationUseCase,
                                     CallVideoUseCase callVideoUseCase,
                                     CallConferenceUseCase callConferenceUseCase,
                                     MissedCallsUseCase missedCallsUseCase,
                                     OnReceiveMessageUseCase onReceiveMessageUseCase) {
        this.sipListenersRepository = sipListenersRepository;
        this.accountStatusUseCase = accountStatusUseCase;
        this.abtoApplication = abtoApplication;
        this.callConnectionUseCase = callConnectionUseCase;
        this.callHoldUseCase = callHoldUseCase;
        this.deviceRotationUseCase = deviceRotationUseCase;
        this.callVideoUseCase = callVideoUseCase;
        this.callConferenceUseCase = callConferenceUseCase;
        this.missedCallsUseCase = missedCallsUseCase;
        this.onReceiveMessageUseCase = onReceiveMessageUseCase;
    }

    public void handle() {
        sipListenersRepository.startListening();

        // The initialization listener ignores which state arrived, so stopForeground is requested
        // on success and on failure alike.
        sipListenersRepository.initializeStateListeners.add(this::invokeStopForeground);

        // Each registration event is forwarded unchanged, with the SDK account id, to the matching
        // method of the account status use case.
        sipListenersRepository.registerStateListeners.add(new OnRegistrationListener() {
            @Override
            public void onRegistered(long acc_id) {
                accountStatusUseCase.onRegistered(acc_id);
            }

            @Override
            public void onRegistrationFailed(long acc_id, int status_code, String status_text) {
                accountStatusUseCase.onRegistrationFailed(acc_id, status_code, status_text);
            }

            @Override
            public void onUnRegistered(long acc_id) {
                accountStatusUseCase.onUnRegistered(acc_id);
            }
        });

        // Only the connected flag reaches the account status use case; the network type string is
        // dropped in invokeNetworkChanged.
        sipListenersRepository.networkEventListeners.add(this::invokeNetworkChanged);

        // Call log, text message, call connection and video events go through bridge objects built
        // around the use case that receives them; call connected and call disconnected share the
        // same connection use case.
        sipListenersRepository.callLogAddedListeners.add(new CallLogAddedBridge(missedCallsUseCase));

        sipListenersRepository.textMessageListeners.add(new TextMessageBridge(onReceiveMessageUseCase));

        sipListenersRepository.callConnectedListeners.add(new CallConnectedBridge(callConnectionUseCase));

        sipListenersRepository.callDisconnectedListeners.add(new CallDisconnectedBridge(callConnectionUseCase));

        sipListenersRepository.callHeldListeners.add(this::invokeCallHeld);

        // Remote alerting is passed on as a status update. The account id is not forwarded.
        sipListenersRepository.remoteAlertingListeners.add(this::invokeStatusUpdated);

        sipListenersRepository.videoEventListeners.add(new VideoEventBridge(callVideoUseCase));

        // Play finished events go straight to the connection use case through a method reference,
        // with no adapter.
        sipListenersRepository.playFinishedListeners.add(callConnectionUseCase::onPlayFinished);

        // Rotation handling is enabled last, after every listener has been added.
        deviceRotationUseCase.enable();
    }

    /**
     * Both parameters are unused; a RemoteException from the phone service is printed and
     * otherwise swallowed.
     */
    private void invokeStopForeground(OnInitializeListener.InitializeState initializeState, final String statusText) {
        try {
            abtoApplication.getAbtoPhone().stopForeground();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void invokeNetworkChanged(boolean connected, String type) {
        accountStatusUseCase.onNetworkChanged(connected);
    }

    /**
     * The hold use case is updated before the conference readiness check, and the check runs on
     * every hold event whatever its state.
     */
    private void invokeCallHeld(int callId, OnCallHeldListener.HoldState holdState) {
        callHoldUseCase.onCallHeld(callId, holdState);
        callConferenceUseCase.checkReadyToConference();
    }

    private void invokeStatusUpdated(int callId, int status, long accId) {
        callConnectionUseCase.onStatusUpdated(callId, status);
    }
}
