/*
 * Robolectric tests of the state the app is in once Android has created it: the engine's listeners
 * and the call-events receiver, the Wi-Fi lock, the background flag fed by the process lifecycle,
 * and the engine configuration written on first start. Each test reads private state through the
 * field helper rather than through a public accessor.
 */
package org.welrivel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.wifi.WifiManager;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.welrivel.sdk.AbtoPhone;
import org.welrivel.sdk.AbtoPhoneCfg;
import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.data.repositories.SipListenersRepository;
import org.welrivel.sip.ui.CallEventsReceiver;
import org.welrivel.videosoftphone.ui.MainActivity;

/** J01–J04: what the App does when Android creates it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startWiresTheEngineListenersAndTheCallEventsReceiver() {
        AbtoPhone phone = TestSupport.phone();
        // Every listener the engine offers is listed, so a start that leaves any one of them unset
        // fails the loop below.
        Object[] listeners = {phone.initializeListener, phone.registrationListener, phone.networkEventListener,
                phone.callLogAddedListener, phone.inMessageListener, phone.callConnectedListener,
                phone.callDisconnectedListener, phone.callHeldListener, phone.remoteAlertingListener,
                phone.toneReceivedListener, phone.videoEventListener, phone.callTransferListener,
                phone.playFinishedListener};
        for (Object listener : listeners) {
            assertNotNull(listener);
        }
        boolean receiverFound = false;
        for (ShadowApplication.Wrapper wrapper : shadowOf(TestSupport.app()).getRegisteredReceivers()) {
            // The or-assignment keeps the flag true once any registered receiver is a
            // CallEventsReceiver that also listens for the call action; other receivers leave it
            // unchanged.
            receiverFound |= wrapper.broadcastReceiver instanceof CallEventsReceiver
                    && wrapper.intentFilter.hasAction("welrivel.intent.VOIP.call");
        }
        assertTrue(receiverFound);
    }

    @Test
    public void wifiLockIsHeldWhileTheAppLives() {
        WifiManager.WifiLock lock = field(TestSupport.app().wiFiLockUseCase, "wifiLock");
        assertTrue(lock.isHeld());
        // onTerminate must release the lock, so the same lock object read before is checked again.
        TestSupport.app().onTerminate();
        assertFalse(lock.isHeld());
    }

    @Test
    public void backgroundFlagFollowsTheProcessLifecycle() {
        // ProcessLifecycleOwner outlives each test's app, so it is reset first; otherwise an
        // activity from an earlier test could leave it in the foreground.
        TestSupport.forgetEarlierActivities();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        SipListenersRepository listeners = field(TestSupport.app().handleIsBackgroundUseCase, "sipListenersRepository");
        assertTrue(listeners.isAppInBackground);
        ActivityController<MainActivity> main = TestSupport.startMain();
        assertFalse(listeners.isAppInBackground);
        main.pause().stop();
        // The process-level stop is dispatched after a delay, so the main looper is advanced one
        // second before the flag is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(listeners.isAppInBackground);
        // Reset again so the next test starts in the background.
        TestSupport.forgetEarlierActivities();
    }

    @Test
    public void firstStartAppliesTheEngineDefaults() {
        AbtoPhoneCfg cfg = TestSupport.phone().getConfig();
        assertEquals("Sample Phone", cfg.getUserAgent());
        assertEquals("stun.l.google.com:19302", cfg.getSTUNServer());
        assertFalse(cfg.isSTUNEnabled());
        assertEquals(32000, cfg.getRtpPort());
        assertEquals(AbtoPhoneCfg.SignalingTransportType.UDP, cfg.getSignalingTransport());
        assertEquals(30, cfg.getKeepAliveInterval(AbtoPhoneCfg.SignalingTransportType.UDP));
        assertEquals(15000, cfg.getRegisterTimeout());
        int port = cfg.getSipPort();
        // The SIP port is random; the asserted range is 1000 inclusive to 65000 exclusive.
        assertTrue("random SIP port " + port, port >= 1000 && port < 65000);
        SipCallsRepository calls = field(field(TestSupport.app().appStartUseCase, "listenCallStartUseCase"),
                "sipCallsRepository");
        assertNotNull(calls.callStartCallback);
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
