/*
 * Reacts to Firebase Cloud Messaging callbacks. Each incoming message is only logged and then
 * triggers a DispatchRunnable posted to the main thread's looper. A new token is saved in the SIP
 * preferences, after which registration is run for any active account.
 */
package org.welrivel.videosoftphone.ui;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import org.welrivel.sdk.AbtoApplication;
import org.welrivel.sip.data.repositories.SipPreferencesRepository;
import org.welrivel.sip.logic.usecases.register.RegisterUseCase;
import org.welrivel.utils.Log;

import unnamed.BasePushService;
import unnamed.DispatchRunnable;

public class PushNotificationsService extends BasePushService {

    public RegisterUseCase registerUseCase;
    public SipPreferencesRepository preferencesRepository;
    public AbtoApplication app;
    public static final int defaultId = 0;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.d("debug_fcm", "onMessageReceived: " + message);
        // Posting to the main looper moves the dispatch onto the UI thread from the thread that
        // delivered the message.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this));
    }

    @Override
    public void onNewToken(String token) {
        Log.d("debug_fcm", "onNewToken");
        // The token is saved before registerIfAnyAccActive is called, so it is already stored when
        // registration runs.
        preferencesRepository.setFirebaseToken(token);
        registerUseCase.registerIfAnyAccActive(null);
    }
}
