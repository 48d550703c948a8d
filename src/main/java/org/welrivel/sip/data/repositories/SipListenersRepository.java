/*
 * Fans out phone SDK events to app code. Each event type has its own ListenersSet, and
 * startListening installs one callback per type on the AbtoPhone that forwards the event to every
 * member of that set. Building the repository also registers a CallEventsReceiver on the
 * application. Registration and call-transfer events go through two nested forwarder classes, and
 * the static notify helpers deliver one event to a single listener.
 */
package org.welrivel.sip.data.repositories;

import android.content.IntentFilter;

import org.welrivel.java_core.ListenersSet;
import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sdk.AbtoPhone;
import org.welrivel.sdk.OnCallConnectedListener;
import org.welrivel.sdk.OnCallDisconnectedListener;
import org.welrivel.sdk.OnCallHeldListener;
import org.welrivel.sdk.OnCallLogAddedListener;
import org.welrivel.sdk.OnCallTransferListener;
import org.welrivel.sdk.OnInitializeListener;
import org.welrivel.sdk.OnNetworkEventListener;
import org.welrivel.sdk.OnPlayFinishedListener;
import org.welrivel.sdk.OnRegistrationListener;
import org.welrivel.sdk.OnRemoteAlertingListener;
import org.welrivel.sdk.OnTextMessageListener;
import org.welrivel.sdk.OnToneReceivedListener;
import org.welrivel.sdk.OnVideoEventListener;
import org.welrivel.sip.ui.CallEventsReceiver;

import unnamed.PredicateKind;

public class SipListenersRepository {

    /**
     * App code adds listeners to these public sets at any time, because the forwarders read the
     * field each time an event fires instead of copying the set when startListening runs.
     */
    public final ListenersSet<OnInitializeListener> initializeStateListeners = new ListenersSet<>();
    public final ListenersSet<OnRegistrationListener> registerStateListeners = new ListenersSet<>();
    public final ListenersSet<OnNetworkEventListener> networkEventListeners = new ListenersSet<>();
    public final ListenersSet<OnCallLogAddedListener> callLogAddedListeners = new ListenersSet<>();
    public final ListenersSet<OnTextMessageListener> textMessageListeners = new ListenersSet<>();
    public final ListenersSet<OnCallConnectedListener> callConnectedListeners = new ListenersSet<>();
    public final ListenersSet<OnCallDisconnectedListener> callDisconnectedListeners = new ListenersSet<>();
    public final ListenersSet<OnCallHeldListener> callHeldListeners = new ListenersSet<>();
    public final ListenersSet<OnRemoteAlertingListener> remoteAlertingListeners = new ListenersSet<>();
    public final ListenersSet<OnToneReceivedListener> toneReceivedListeners = new ListenersSet<>();
    public final ListenersSet<OnVideoEventListener> videoEventListeners = new ListenersSet<>();
    public final ListenersSet<OnCallTransferListener> callTransferListeners = new ListenersSet<>();
    public final ListenersSet<OnPlayFinishedListener> playFinishedListeners = new ListenersSet<>();

    /**
     * Public and initially true; this class never writes it.
     */
    public boolean isAppInBackground = true;

    private final AbtoApplication abtoApplication;

    public SipListenersRepository(AbtoApplication abtoApplication) {
        this.abtoApplication = abtoApplication;

        // Each construction registers a new receiver, through the application's registerReceiver,
        // for broadcasts with the action "welrivel.intent.VOIP.call".
        CallEventsReceiver callEventsReceiver = new CallEventsReceiver();
        IntentFilter intentFilter = new IntentFilter("welrivel.intent.VOIP.call");
        abtoApplication.registerReceiver(callEventsReceiver, intentFilter);
    }

    /**
     * Registers the SDK callbacks once and forwards each event to every listener of the matching set.
     */
    public void startListening() {

        // All callbacks go onto the phone instance returned at this moment.
        AbtoPhone abtoPhone = abtoApplication.getAbtoPhone();

        // Each lambda passes its arguments unchanged, in the SDK's order, to onEach of the
        // matching set.
        abtoPhone.setInitializeListener((state, message) -> initializeStateListeners.onEach(listener -> listener.onInitializeState(state, message)));

        // Registration has three callbacks, so a named forwarder class handles it. The forwarder
        // keeps a reference to this repository and reads registerStateListeners on every event.
        abtoPhone.setRegistrationStateListener(new RegistrationForwarder(this));

        abtoPhone.setNetworkEventListener((connected, message) -> networkEventListeners.onEach(listener -> listener.onNetworkStateChanged(connected, message)));

        abtoPhone.setCallLogAddedListener(callLogId -> callLogAddedListeners.onEach(listener -> listener.onCallLogAdded(callLogId)));

        // The SDK's accountId is passed through as is, with no translation to app account ids
        // here.
        abtoPhone.setInMessageListener((body, remoteContact, accountId) -> textMessageListeners.onEach(listener -> listener.onTextMessageReceived(body, remoteContact, accountId)));

        abtoPhone.setCallConnectedListener((callId, remoteContact) -> callConnectedListeners.onEach(listener -> listener.onCallConnected(callId, remoteContact)));

        // statusCode and message come from the SDK and are forwarded untouched; nothing here
        // interprets them.
        abtoPhone.setCallDisconnectedListener((callId, remoteContact, statusCode, message) -> callDisconnectedListeners.onEach(listener -> listener.onCallDisconnected(callId, remoteContact, statusCode, message)));

        abtoPhone.setOnCallHeldListener((callId, holdState) -> callHeldListeners.onEach(listener -> listener.onCallHeld(callId, holdState)));

        abtoPhone.setRemoteAlertingListener((callId, statusCode, accId) -> remoteAlertingListeners.onEach(listener -> listener.onRemoteAlerting(callId, statusCode, accId)));

        abtoPhone.setToneReceivedListener((callId, signal) -> toneReceivedListeners.onEach(toneReceivedListener -> toneReceivedListener.onToneReceived(callId, signal)));

        abtoPhone.setVideoEventListener((callId, width, height) -> videoEventListeners.onEach(listener -> listener.onRenderResolutionChanged(callId, width, height)));

        abtoPhone.setCallTransferListener(new CallTransferForwarder(this));

        // Unlike the other callbacks, this one passes the PredicateKind constant to onEach instead
        // of a lambda.
        abtoPhone.setPlayFinishedListener(() -> playFinishedListeners.onEach(PredicateKind.ARG_TYPE_PLAY_FINISHED));
    }

    /**
     * One listener's share of the forwarders above, for the shared callback classes
     * (MultiActionHandler kind 5, SipListenerCallback, CallListenerCallback).
     */
    public static void notifyInitializeState(OnInitializeListener.InitializeState state, String message, OnInitializeListener listener) {
        // Calls the given listener directly and looks nothing up in the sets, so it also works for
        // a listener that is not registered here.
        listener.onInitializeState(state, message);
    }

    public static void notifyCallLogAdded(long callLogId, OnCallLogAddedListener listener) {
        listener.onCallLogAdded(callLogId);
    }

    public static void notifyCallConnected(int callId, String remoteContact, OnCallConnectedListener listener) {
        listener.onCallConnected(callId, remoteContact);
    }

    /**
     * Bridges the three registration callbacks to registerStateListeners, passing the SDK's long
     * account ids unchanged.
     */
    static class RegistrationForwarder implements OnRegistrationListener {
        public final SipListenersRepository repository;

        public RegistrationForwarder(SipListenersRepository sipListenersRepository) {
            this.repository = sipListenersRepository;
        }

        @Override
        public void onRegistered(long accId) {
            this.repository.registerStateListeners.onEach(onRegistrationListener -> onRegistrationListener.onRegistered(accId));
        }

        @Override
        public void onRegistrationFailed(long accId, int statusCode, String message) {
            this.repository.registerStateListeners.onEach(onRegistrationListener -> onRegistrationListener.onRegistrationFailed(accId, statusCode, message));
        }

        @Override
        public void onUnRegistered(long accId) {
            this.repository.registerStateListeners.onEach(onRegistrationListener -> onRegistrationListener.onUnRegistered(accId));
        }

        /**
         * Package-private helpers for a single listener that bypass the set.
         */
        static void notifyRegistered(long accId, OnRegistrationListener listener) {
            listener.onRegistered(accId);
        }

        static void notifyUnRegistered(long accId, OnRegistrationListener listener) {
            listener.onUnRegistered(accId);
        }
    }

    /**
     * Follows the same pattern as RegistrationForwarder for the two transfer callbacks, reading
     * callTransferListeners when each event fires.
     */
    static class CallTransferForwarder implements OnCallTransferListener {
        public final SipListenersRepository repository;

        public CallTransferForwarder(SipListenersRepository sipListenersRepository) {
            this.repository = sipListenersRepository;
        }

        @Override
        public void onCallTransferRequest(int callId, String target) {
            this.repository.callTransferListeners.onEach(onCallTransferListener -> onCallTransferListener.onCallTransferRequest(callId, target));
        }

        @Override
        public void onCallTransferState(int callId, int state, String message) {
            this.repository.callTransferListeners.onEach(onCallTransferListener -> onCallTransferListener.onCallTransferState(callId, state, message));
        }

        static void notifyCallTransferRequest(int callId, String target, OnCallTransferListener listener) {
            listener.onCallTransferRequest(callId, target);
        }
    }
}
