// In-memory stand-in for the SIP SDK (no network, no media), written from the app's calls.
package org.welrivel.sdk;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.welrivel.api.SipMessage;
import org.welrivel.utils.CallLog;

/**
 * The phone engine, kept in memory. Every listener is called later on the main looper, never inside
 * the call that caused it. The remote side reaches it the way it reaches the app: an incoming call,
 * or its end (code -1), as the "welrivel.intent.VOIP.call" broadcast; anything else through the
 * listener fields below (an incoming message through inMessageListener, which also stores it).
 * An incoming call not answered that ends on this side is reported with that broadcast too.
 */
public class AbtoPhone {

    public enum Rotation { ROTATION_0, ROTATION_90, ROTATION_180, ROTATION_270 }

    public enum PlayFileWay { BOTH }

    /** One call as the engine keeps it. */
    public static class Call {
        public final int id;
        public final long accId;
        public final String remoteContact;
        public final boolean incoming;
        public final long startTime = System.currentTimeMillis();
        public long connectTime;
        public boolean video, sendingVideo, frontCamera, localHold, conference, holdPending;
        public String dtmf = "";
        public String recordPath, playPath, transferTarget;
        public SurfaceView remoteWindow, localWindow;
        public Rotation capturerRotation, localVideoRotation, remoteVideoRotation;

        Call(int id, long accId, String remoteContact, boolean incoming, boolean video) {
            this.id = id;
            this.accId = accId;
            this.remoteContact = remoteContact;
            this.incoming = incoming;
            this.video = video;
            this.sendingVideo = video;
        }
    }

    public OnInitializeListener initializeListener;
    public OnRegistrationListener registrationListener;
    public OnNetworkEventListener networkEventListener;
    public OnCallLogAddedListener callLogAddedListener;
    public OnTextMessageListener inMessageListener;
    public OnCallConnectedListener callConnectedListener;
    public OnCallDisconnectedListener callDisconnectedListener;
    public OnCallHeldListener callHeldListener;
    public OnRemoteAlertingListener remoteAlertingListener;
    public OnToneReceivedListener toneReceivedListener;
    public OnVideoEventListener videoEventListener;
    public OnCallTransferListener callTransferListener;
    public OnPlayFinishedListener playFinishedListener;

    public boolean active;
    public final Map<Integer, Call> calls = new LinkedHashMap<>();
    public int currentCallId = -1;
    public boolean microphoneMute, speakerphoneOn, bluetoothOn;

    /** Rows of the call log and of the messages, oldest first; the content provider serves them. */
    final List<ContentValues> callLogs = new ArrayList<>();
    final List<ContentValues> messages = new ArrayList<>();

    private final AbtoPhoneCfg config = new AbtoPhoneCfg();
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int nextCallId;
    private long nextRowId = 1;

    AbtoPhone(Context context) {
        this.context = context;
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                onCallIntent(intent.getExtras());
            }
        }, new IntentFilter("welrivel.intent.VOIP.call"));
    }

    public AbtoPhoneCfg getConfig() {
        return config;
    }

    // Lifecycle and registration
    // -----------------------------------------------------------------------------------------------------------------
    public void initialize() {
        active = true;
        mainHandler.post(() -> {
            if (initializeListener != null)
                initializeListener.onInitializeState(OnInitializeListener.InitializeState.SUCCESS, "Initialized");
        });
    }

    public void initialize(boolean startService) {
        initialize();
    }

    public void restartSip() {
        initialize();
    }

    public boolean isActive() {
        return active;
    }

    public void destroy() throws RemoteException {
        active = false;
        calls.clear();
        currentCallId = -1;
    }

    /** The stand-in runs no foreground service. */
    public void stopForeground() throws RemoteException {
    }

    /** Registers every account not unregistered; one without a domain cannot register. */
    public void register() throws RemoteException {
        if (!active)
            throw new RemoteException("The phone is not initialized");
        for (AbtoPhoneCfg.Account account : config.accounts.values()) {
            long accId = account.id;
            if (account.dropped)
                continue;
            if (account.expire > 0 && account.domain.isEmpty()) {
                mainHandler.post(() -> {
                    if (registrationListener != null)
                        registrationListener.onRegistrationFailed(accId, 400, "Bad Request: no domain");
                });
            } else {
                mainHandler.post(() -> {
                    if (registrationListener != null)
                        registrationListener.onRegistered(accId);
                });
            }
        }
    }

    public void unregister(long accId) throws RemoteException {
        AbtoPhoneCfg.Account account = config.accounts.get(accId);
        if (account == null)
            throw new RemoteException("Unknown account " + accId);
        account.dropped = true;
        mainHandler.post(() -> {
            if (registrationListener != null)
                registrationListener.onUnRegistered(accId);
        });
    }

    // Calls
    // -----------------------------------------------------------------------------------------------------------------
    public int startCall(String uri, long accId) throws RemoteException {
        return start(uri, accId, false);
    }

    public int startVideoCall(String uri, long accId) throws RemoteException {
        return start(uri, accId, true);
    }

    /** Returns -1 when the phone is not initialized or the account unknown; the remote side rings, then answers. */
    private int start(String uri, long accId, boolean video) {
        AbtoPhoneCfg.Account account = config.accounts.get(accId);
        if (!active || account == null || account.dropped || uri == null || uri.isEmpty())
            return -1;
        Call call = new Call(nextCallId++, accId, uri, false, video);
        calls.put(call.id, call);
        mainHandler.post(() -> {
            if (calls.get(call.id) == call && remoteAlertingListener != null)
                remoteAlertingListener.onRemoteAlerting(call.id, 180, accId);
        });
        connect(call);
        return call.id;
    }

    public void answerCall(int callId, int sipCode, boolean withVideo) throws RemoteException {
        Call call = calls.get(callId);
        if (call == null || !call.incoming || call.connectTime != 0)
            throw new RemoteException("No incoming call " + callId);
        call.video = call.sendingVideo = withVideo;
        connect(call);
    }

    private void connect(Call call) {
        mainHandler.post(() -> {
            if (calls.get(call.id) != call || call.connectTime != 0)
                return;
            call.connectTime = System.currentTimeMillis();
            if (callConnectedListener != null)
                callConnectedListener.onCallConnected(call.id, call.remoteContact);
        });
    }

    public void hangUp(int callId) throws RemoteException {
        end(calls.get(callId), 200, "Normal call clearing", true);
    }

    public void rejectCall(int callId) throws RemoteException {
        Call call = calls.get(callId);
        if (call != null && call.incoming)
            end(call, 603, "Decline", true);
        else
            end(call, 487, "Request Terminated", true);
    }

    /** Ends the call, adds its call-log row and reports both. */
    private void end(Call call, int statusCode, String statusText, boolean localHangUp) {
        if (call == null || calls.remove(call.id) == null)
            return;
        if (currentCallId == call.id)
            currentCallId = -1;
        long now = System.currentTimeMillis();
        long logId = nextRowId++;
        AbtoPhoneCfg.Account account = config.accounts.get(call.accId);
        ContentValues row = new ContentValues();
        row.put("_id", logId);
        row.put("number", call.remoteContact);
        row.put("account", account == null ? "" : account.address());
        row.put("date", call.startTime);
        // An answered call lasts at least one second, so it never reads as missed.
        row.put("duration", call.connectTime == 0 ? 0 : Math.max(1, (int) ((now - call.connectTime) / 1000)));
        row.put("incoming", call.incoming ? 1 : 0);
        row.put("local_hangup", localHangUp ? 1 : 0);
        callLogs.add(row);
        if (localHangUp && call.incoming && call.connectTime == 0)
            context.sendBroadcast(new Intent("welrivel.intent.VOIP.call").setPackage(context.getPackageName())
                    .putExtra("call_id", call.id).putExtra("code", -1));
        mainHandler.post(() -> {
            if (callDisconnectedListener != null)
                callDisconnectedListener.onCallDisconnected(call.id, call.remoteContact, statusCode, statusText);
            if (callLogAddedListener != null)
                callLogAddedListener.onCallLogAdded(logId);
        });
    }

    /** The call broadcast: an incoming call becomes known; code -1 means the remote side ended it. */
    private void onCallIntent(Bundle extras) {
        if (extras == null)
            return;
        int callId = extras.getInt("call_id");
        if (extras.getBoolean("isIncoming") && !calls.containsKey(callId)) {
            calls.put(callId, new Call(callId, extras.getInt("acc_id"), extras.getString("remote_contact"), true,
                    extras.getBoolean("hasVideo")));
            nextCallId = Math.max(nextCallId, callId + 1);
        } else if (extras.getInt("code") == -1) {
            Call call = calls.get(callId);
            if (call != null && call.connectTime != 0)
                end(call, 200, "Normal call clearing", false);
            else
                end(call, 487, "Request Terminated", false);
        }
    }

    /** Holds an active call and retrieves a held one; refused while the last request is not yet reported. */
    public void holdRetriveCall(int callId) throws RemoteException {
        Call call = calls.get(callId);
        if (call == null)
            return;
        if (call.holdPending)
            throw new RemoteException("A hold request of call " + callId + " is pending");
        call.holdPending = true;
        OnCallHeldListener.HoldState state;
        if (call.connectTime == 0) {
            state = OnCallHeldListener.HoldState.ERROR;
        } else {
            call.localHold = !call.localHold;
            state = call.localHold ? OnCallHeldListener.HoldState.LOCAL_HOLD : OnCallHeldListener.HoldState.ACTIVE;
        }
        mainHandler.post(() -> {
            call.holdPending = false;
            if (callHeldListener != null)
                callHeldListener.onCallHeld(callId, state);
        });
    }

    public void setCurrentCall(int callId) throws RemoteException {
        currentCallId = callId;
    }

    public void joinAllCallsToConf() throws RemoteException {
        for (Call call : calls.values()) {
            if (call.connectTime != 0)
                call.conference = true;
        }
    }

    /** The transfer succeeds and the transferred calls end here. */
    public void attendedTransferCall(int keyCallId, int targetCallId) throws RemoteException {
        Call call = calls.get(keyCallId);
        Call target = calls.get(targetCallId);
        if (call == null || target == null)
            return;
        call.transferTarget = target.remoteContact;
        transferred(call);
        end(target, 200, "Call transferred", true);
    }

    public void callXfer(int callId, String remoteSipAddr) {
        Call call = calls.get(callId);
        if (call == null)
            return;
        call.transferTarget = remoteSipAddr;
        transferred(call);
    }

    private void transferred(Call call) {
        mainHandler.post(() -> {
            if (callTransferListener != null)
                callTransferListener.onCallTransferState(call.id, 200, "OK");
        });
        end(call, 200, "Call transferred", true);
    }

    /** Key codes of '0'..'9', '*' and '#'. */
    public void sendTone(int callId, int keyCode) throws RemoteException {
        Call call = calls.get(callId);
        if (call != null && keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_POUND)
            call.dtmf += "0123456789*#".charAt(keyCode - KeyEvent.KEYCODE_0);
    }

    public void setMicrophoneMute(boolean mute) throws RemoteException {
        microphoneMute = mute;
    }

    public void setSpeakerphoneOn(boolean on) throws RemoteException {
        speakerphoneOn = on;
    }

    public void setBluetoothOn(boolean on) throws RemoteException {
        bluetoothOn = on;
    }

    /** No media is played, so the file is over as soon as it starts. */
    public void playFile(int callId, String path, PlayFileWay way) throws RemoteException {
        Call call = calls.get(callId);
        if (call == null)
            return;
        call.playPath = path;
        mainHandler.post(() -> {
            if (path.equals(call.playPath)) {
                call.playPath = null;
                if (playFinishedListener != null)
                    playFinishedListener.onPlayFinished();
            }
        });
    }

    public void stopPlayback(int callId) throws RemoteException {
        Call call = calls.get(callId);
        if (call != null)
            call.playPath = null;
    }

    public void startRecording(int callId, String wavPath) throws RemoteException {
        Call call = calls.get(callId);
        if (call != null)
            call.recordPath = wavPath;
    }

    public void stopRecording(int callId) throws RemoteException {
        Call call = calls.get(callId);
        if (call != null)
            call.recordPath = null;
    }

    public void setSendingVideo(int callId, boolean sending) {
        Call call = calls.get(callId);
        if (call != null)
            call.sendingVideo = sending;
    }

    public void setVideoWindows(int callId, SurfaceView remote, SurfaceView local) {
        Call call = calls.get(callId);
        if (call != null) {
            call.remoteWindow = remote;
            call.localWindow = local;
        }
    }

    public void rotateCapturer(int callId, Rotation rotation) throws RemoteException {
        Call call = calls.get(callId);
        if (call != null)
            call.capturerRotation = rotation;
    }

    public void rotateLocalVideo(int callId, Rotation rotation) throws RemoteException {
        Call call = calls.get(callId);
        if (call != null)
            call.localVideoRotation = rotation;
    }

    public void rotateRemoteVideo(int callId, Rotation rotation) throws RemoteException {
        Call call = calls.get(callId);
        if (call != null)
            call.remoteVideoRotation = rotation;
    }

    public void switchCameraToFront(int callId, boolean front) throws RemoteException {
        Call call = calls.get(callId);
        if (call != null)
            call.frontCamera = front;
    }

    // Messages and call log
    // -----------------------------------------------------------------------------------------------------------------
    public void sendTextMessage(long accId, String body, String to) throws RemoteException {
        AbtoPhoneCfg.Account account = config.accounts.get(accId);
        if (account == null)
            throw new RemoteException("Unknown account " + accId);
        addMessage(account.address(), to.replace("%40", "@"), body, true);
    }

    private void addMessage(String account, String remote, String body, boolean outgoing) {
        ContentValues row = new ContentValues();
        row.put("_id", nextRowId++);
        row.put("account", account);
        row.put("remote", remote);
        row.put("body", body);
        row.put("date", System.currentTimeMillis());
        row.put("outgoing", outgoing ? 1 : 0);
        row.put("read", outgoing ? 1 : 0);
        messages.add(row);
    }

    public void setMessageRead(SipMessage message, boolean read) {
        for (ContentValues row : messages) {
            if (row.getAsLong("_id") == message.getId())
                row.put("read", read ? 1 : 0);
        }
    }

    public CallLog getCallLogById(long id) {
        for (ContentValues row : callLogs) {
            if (row.getAsLong("_id") == id)
                return new CallLog(row);
        }
        return null;
    }

    public void removeAllCallLogs() {
        callLogs.clear();
    }

    // Listeners: one each; the field keeps it
    // -----------------------------------------------------------------------------------------------------------------
    public void setInitializeListener(OnInitializeListener listener) {
        initializeListener = listener;
    }

    public void setRegistrationStateListener(OnRegistrationListener listener) {
        registrationListener = listener;
    }

    public void setNetworkEventListener(OnNetworkEventListener listener) {
        networkEventListener = listener;
    }

    public void setCallLogAddedListener(OnCallLogAddedListener listener) {
        callLogAddedListener = listener;
    }

    /** The field keeps the engine's side: a message received through it is stored, then reported. */
    public void setInMessageListener(OnTextMessageListener listener) {
        inMessageListener = (body, remoteContact, accountId) -> {
            addMessage(accountId, remoteContact, body, false);
            mainHandler.post(() -> listener.onTextMessageReceived(body, remoteContact, accountId));
        };
    }

    public void setCallConnectedListener(OnCallConnectedListener listener) {
        callConnectedListener = listener;
    }

    public void setCallDisconnectedListener(OnCallDisconnectedListener listener) {
        callDisconnectedListener = listener;
    }

    public void setOnCallHeldListener(OnCallHeldListener listener) {
        callHeldListener = listener;
    }

    public void setRemoteAlertingListener(OnRemoteAlertingListener listener) {
        remoteAlertingListener = listener;
    }

    public void setToneReceivedListener(OnToneReceivedListener listener) {
        toneReceivedListener = listener;
    }

    public void setVideoEventListener(OnVideoEventListener listener) {
        videoEventListener = listener;
    }

    public void setCallTransferListener(OnCallTransferListener listener) {
        callTransferListener = listener;
    }

    public void setPlayFinishedListener(OnPlayFinishedListener listener) {
        playFinishedListener = listener;
    }
}
