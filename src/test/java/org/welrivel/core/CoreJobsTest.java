/*
 * Robolectric tests of the work the app does without user action: registering active accounts at
 * start, at boot and on push; turning engine and network events into account and call states; and
 * posting notifications for missed calls, messages and incoming calls. The remote side is played
 * by calling the engine's listeners directly and by sending the call broadcast the engine would
 * send. Results are read from singletons of the app's Hilt graph through reflection. step runs the
 * main looper after each action, since the app reports there.
 */
package org.welrivel.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.welrivel.TestSupport.app;
import static org.welrivel.TestSupport.login;
import static org.welrivel.TestSupport.phone;
import static org.welrivel.TestSupport.startMain;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.welrivel.TestSupport;
import org.welrivel.contacts.data.ContactsRepository;
import org.welrivel.contacts.logic.models.PhoneContact;
import org.welrivel.sdk.AbtoPhone;
import org.welrivel.sdk.OnCallHeldListener;
import org.welrivel.sip.data.repositories.SipAccountsRepository;
import org.welrivel.sip.data.repositories.SipCallsRepository;
import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.sip.logic.models.SipCallStatus;
import org.welrivel.sip.logic.models.SipStatus;
import org.welrivel.videosoftphone.ui.MainActivity;
import org.welrivel.videosoftphone.ui.PushNotificationsService;
import org.welrivel.videosoftphone.ui.call.CallActivity;

/** J05–J14: what runs without user action, the remote side played through the SIP stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CoreJobsTest {

    /**
     * The remote party's contact URI, used by every call and by the first message. Its user part,
     * 200, is the name shown for calls and the number matched against the contacts.
     */
    private static final String BOB = "<sip:200@sip.example.com>";

    /**
     * ProcessLifecycleOwner is shared by the whole process, so each test leaves it in the
     * background for the next one.
     */
    @After
    public void leaveTheProcessInTheBackground() {
        TestSupport.forgetEarlierActivities();
    }

    @Test
    public void appStartRegistersTheActiveAccounts() {
        assertFalse(phone().isActive()); // no active account yet: the start leaves the engine alone
        activeAccount();
        destroyEngine(); // as in a new process: engine down, no engine ids known
        // Clearing the map of engine account ids means the start cannot reuse an id from before
        // the engine was destroyed.
        CoreJobsTest.<SipAccountsRepository>bean("sipAccountsRepository").clearSdkAccMap();
        app().appStartUseCase.execute();
        // Checked before step: execute sets REGISTERING at once, while the registration itself
        // completes on the looper.
        assertEquals(SipStatus.REGISTERING, status());
        step();
        assertTrue(phone().isActive());
        // The engine account created for account 0 carries the domain typed on the account screen.
        assertEquals("sip.example.com", phone().getConfig().getAccountDomain(sdkId()));
        assertEquals(SipStatus.REGISTERED, status());
    }

    @Test
    public void bootStartsSip() {
        activeAccount();
        // The network drop comes first, so the account is no longer REGISTERED; seeing REGISTERED
        // after the boot shows that the boot path registered it again.
        phone().networkEventListener.onNetworkStateChanged(false, "wifi");
        destroyEngine();
        // setPackage limits the broadcast to this app's receivers.
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app().getPackageName()));
        step();
        assertTrue(phone().isActive());
        assertEquals(SipStatus.REGISTERED, status());
    }

    @Test
    public void pushWakesTheEngineAndANewTokenReRegisters() {
        activeAccount();
        phone().networkEventListener.onNetworkStateChanged(false, "wifi");
        destroyEngine();
        PushNotificationsService service = Robolectric.buildService(PushNotificationsService.class).create().get();
        service.onMessageReceived(new RemoteMessage(new Bundle()));
        step();
        assertEquals("On push received", ShadowToast.getTextOfLatestToast());
        assertTrue(phone().isActive());
        // The push only starts the engine: the status stays as the network drop left it, and
        // REGISTERED comes only after the new token below.
        assertEquals(SipStatus.LOST_CONNECTION, status());
        service.onNewToken("token-2");
        step();
        // The token is stored in the app's shared preferences under TOKEN.
        assertEquals("token-2", app().getSharedPreferences("KEY_PREFERENCES_ABTO", Context.MODE_PRIVATE)
                .getString("TOKEN", null));
        assertEquals(SipStatus.REGISTERED, status());
    }

    @Test
    public void registrationAndNetworkEventsSetTheAccountStatus() {
        activeAccount();
        assertEquals(SipStatus.REGISTERED, status());
        phone().registrationListener.onRegistrationFailed(sdkId(), 403, "Forbidden");
        step();
        // A 403 sets ERROR and keeps the code and the reason joined by a colon, which is read back
        // for account 0.
        assertEquals(SipStatus.ERROR, status());
        assertEquals("403: Forbidden", this.<SipAccountsRepository>bean("sipAccountsRepository").getErrorByAccId(0));
        phone().registrationListener.onRegistrationFailed(sdkId(), 503, "Service Unavailable");
        step(); // retried one second later, and the stand-in registers it
        assertEquals(SipStatus.REGISTERED, status());
        phone().networkEventListener.onNetworkStateChanged(false, "wifi");
        // No step is needed here or below, because the network and unregistration events set the
        // status synchronously.
        assertEquals(SipStatus.LOST_CONNECTION, status());
        phone().registrationListener.onUnRegistered(sdkId());
        assertEquals(SipStatus.UNREGISTERED, status());
    }

    @Test
    public void engineCallEventsUpdateTheCallSlots() {
        activeAccount();
        // Call 5 is a video call and call 6 is audio only; both arrive for the same account from
        // the same remote party.
        incomingCall(5, true);
        incomingCall(6, false);
        SipCallSlot first = slot(5);
        assertEquals(SipCallStatus.INCOMING_CALL, first.info.status);
        // The call's name is the user part, 200, of the remote URI.
        assertEquals("200", first.info.name);
        phone().remoteAlertingListener.onRemoteAlerting(5, 180, sdkId());
        assertEquals(SipCallStatus.RINGING, first.info.status);
        phone().callConnectedListener.onCallConnected(5, BOB);
        assertTrue(first.state.isCallConnected);
        assertEquals(SipCallStatus.IN_PROGRESS, first.info.status);
        // Connecting a call makes it the engine's current call.
        assertEquals(5, phone().currentCallId);
        assertTrue(phone().speakerphoneOn); // a video call goes to the loudspeaker
        phone().videoEventListener.onRenderResolutionChanged(5, 640, 480);
        // The resolution reported for the incoming video is stored as the slot's screen size.
        assertEquals(640, first.video.videoScreenSize.x);
        OrientationEventListener rotation = field(app().listenSipCallbacksUseCase, "deviceRotationUseCase");
        rotation.onOrientationChanged(80); // the device turned: the current video call's video turns with it
        // Orientation 80 maps to ROTATION_90, applied to both the camera capture and the remote
        // video.
        assertEquals(AbtoPhone.Rotation.ROTATION_90, phone().calls.get(5).capturerRotation);
        assertEquals(AbtoPhone.Rotation.ROTATION_90, phone().calls.get(5).remoteVideoRotation);
        rotation.onOrientationChanged(OrientationEventListener.ORIENTATION_UNKNOWN); // laid flat: the video stays turned
        assertEquals(AbtoPhone.Rotation.ROTATION_90, phone().calls.get(5).capturerRotation);
        phone().callHeldListener.onCallHeld(5, OnCallHeldListener.HoldState.REMOTE_HOLD);
        assertEquals(SipCallStatus.REMOTE_HOLD, first.info.status);
        // Connecting call 6 while call 5 is on remote hold moves the current call to 6.
        phone().callConnectedListener.onCallConnected(6, BOB);
        assertEquals(6, phone().currentCallId);
        remoteHangUp(6);
        assertNull(slot(6));
        assertEquals(5, phone().currentCallId); // the call left becomes current
        assertTrue(slot(5).state.isCurrentCall);
        incomingCall(7, false);
        remoteHangUp(5);
        assertTrue(slot(7).state.isCurrentCall); // no connected call is left: the ringing one becomes current
    }

    @Test
    public void missedCallsAreCountedAndTheNotificationOpensMain() {
        activeAccount();
        incomingCall(5, false);
        remoteHangUp(5);
        // Call 5 rang and the remote side hung up without an answer, which counts as missed.
        Notification missed = notification(3_333_333);
        assertEquals("Missed calls: 1", missed.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(MainActivity.class.getName(), savedIntent(missed.contentIntent).getComponent().getClassName());
        incomingCall(6, false);
        // The incoming-call notification ids here are 1000 plus the call id, so call 6 gives 1006;
        // its first action declines.
        send(notification(1006).actions[0].actionIntent); // declined here: not missed
        assertFalse(phone().calls.containsKey(6));
        incomingCall(7, false);
        remoteHangUp(7);
        // The count goes from 1 to 2 with call 7, skipping the declined call 6.
        assertEquals("Missed calls: 2", notification(3_333_333).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void anIncomingMessageIsNotifiedUnderTheContactName() {
        // The contacts provider is registered before the message arrives, so the sender's number
        // can be matched to a contact name.
        contacts();
        phone().inMessageListener.onTextMessageReceived("hello", BOB, "<sip:alice@sip.example.com>");
        step();
        // The first message uses notification id 1_111_111 and the second 1_111_112.
        Notification message = notification(1_111_111);
        assertEquals("Message from Bob", message.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("hello", message.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(), savedIntent(message.contentIntent).getComponent().getClassName());
        phone().inMessageListener.onTextMessageReceived("again", "<sip:300@sip.example.com>", "");
        step();
        // Number 300 matches no contact, so the title falls back to the number.
        assertEquals("Message from 300", notification(1_111_112).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void phoneContactsAreLoadedWhenTheUserGrantsTheStartUpRequest() {
        ContactsRepository repository = bean("contactsRepository");
        MainActivity main = startMain().get();
        login(main, "alice"); // the main screen asks once an account exists
        step();
        main.onBackPressed();
        step();
        // The permission request appears as a started activity intent that carries the permission
        // names.
        Intent request = shadowOf(app()).getNextStartedActivity();
        String[] asked = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals("[android.permission.READ_CONTACTS]", java.util.Arrays.toString(asked));
        // Nothing is read before the answer comes back.
        assertTrue(repository.getContacts().isEmpty());
        contacts(); // the user grants it
        // The result is delivered as the system's permission activity would deliver it, with the
        // names asked and one granted result.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {PackageManager.PERMISSION_GRANTED}));
        // Polls for up to 3000 rounds of 10 ms, about 30 seconds, running the main looper each
        // round so that the background result can be posted back.
        for (int i = 0; i < 3000 && repository.getContacts().isEmpty(); i++) {
            SystemClock.sleep(10); // read on the app's background thread
            TestSupport.idle();
        }
        List<PhoneContact> loaded = repository.getContacts();
        assertEquals(2, loaded.size()); // the nameless contact is left out
        // This contact comes first although the provider returns the other contact's row first, so
        // the repository orders the contacts itself.
        assertEquals("anna", loaded.get(0).name);
        // The three rows of this contact, "1 555", "1555" and "100", become two numbers: the
        // spaced and unspaced forms collapse into one 1555.
        assertEquals("[1555, 100]", loaded.get(0).numbers.toString());
        assertEquals("Bob", loaded.get(1).name);
    }

    @Test
    public void anIncomingCallOpensTheCallScreenInTheForegroundOrNotifiesInTheBackground() {
        // Sets up the process lifecycle so the app can tell foreground from background.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<MainActivity> main = activeAccount();
        // Activities started during the login are cleared, so the next started intent is the one
        // caused by the call.
        shadowOf(app()).clearNextStartedActivities();
        incomingCall(5, false);
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(5, started.getIntExtra("call_id", -1));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNotNull(slot(5));
        // In the foreground the call screen opens, and no incoming-call notification for call 5 is
        // posted.
        assertNull(notification(1005));
        main.pause().stop();
        // step also runs the delayed process stop, so the app is in the background before call 6
        // arrives.
        step();
        incomingCall(6, false);
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals("Incoming call", notification(1006).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("200", notification(1006).extras.getString(Notification.EXTRA_TEXT));
        remoteHangUp(6);
        // The remote hang-up cancels the incoming-call notification as well as removing the slot.
        assertNull(notification(1006));
        assertNull(slot(6));
    }

    @Test
    public void theIncomingCallNotificationDeclinesAndAnswers() {
        activeAccount();
        incomingCall(5, false);
        // Action 0 is the decline action, and for this audio call only one answer action follows
        // it.
        assertEquals(2, notification(1005).actions.length); // audio call: no video answer
        assertEquals("Decline", notification(1005).actions[0].title.toString());
        send(notification(1005).actions[0].actionIntent);
        assertFalse(phone().calls.containsKey(5));
        assertNull(slot(5));
        assertNull(notification(1005));
        incomingCall(6, true);
        Notification call = notification(1006);
        assertEquals("Incoming video call", call.extras.getString(Notification.EXTRA_TITLE));
        Intent full = savedIntent(call.fullScreenIntent);
        assertEquals(CallActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(6, full.getIntExtra("call_id", -1));
        // For the video call, action 1 answers with audio and action 2 with video; each carries an
        // intent with a pick-up flag.
        assertTrue(savedIntent(call.actions[1].actionIntent).getBooleanExtra("KEY_PICK_UP_AUDIO", false));
        Intent video = savedIntent(call.actions[2].actionIntent);
        assertTrue(video.getBooleanExtra("KEY_PICK_UP_VIDEO", false));
        // Starting CallActivity with the video answer intent is what answers the call; the
        // notification only carries that intent.
        Robolectric.buildActivity(CallActivity.class, video).setup();
        step();
        // A nonzero connect time shows the engine answered the call, and the video flag shows it
        // was answered with video.
        assertTrue(phone().calls.get(6).connectTime != 0);
        assertTrue(phone().calls.get(6).video);
        assertTrue(slot(6).state.isCallConnected);
        assertNull(notification(1006));
    }

    // The remote side and the app's own paths
    // -----------------------------------------------------------------------------------------------------------------

    /** Logs in as "alice", fills password and domain on the account screen and switches it on. */
    private static ActivityController<MainActivity> activeAccount() {
        // These permissions are granted before MainActivity starts, so its start already sees them
        // granted.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.USE_SIP, Manifest.permission.BLUETOOTH_CONNECT);
        ActivityController<MainActivity> main = startMain();
        MainActivity activity = main.get();
        login(activity, "alice");
        step();
        // Each field is set through its row's edit dialog, and the rows are found by their visible
        // titles.
        edit(activity, "Password", "secret");
        edit(activity, "Domain", "sip.example.com");
        // Clicking the State row switches the account on, and step then lets the registration run.
        row(activity, "State").performClick();
        step();
        // Returns the controller so a test can later pause and stop the activity.
        return main;
    }

    private static void destroyEngine() {
        try {
            // destroy declares RemoteException, which is turned into an AssertionError so callers
            // need no throws clause.
            phone().destroy();
        } catch (android.os.RemoteException e) {
            throw new AssertionError(e);
        }
    }

    private static void incomingCall(int callId, boolean video) {
        // Mimics the broadcast the engine sends for a new call: incoming, raised by the engine
        // service, for the engine account id of account 0, from the remote party, with or without
        // video.
        app().sendBroadcast(new Intent("welrivel.intent.VOIP.call").putExtra("isIncoming", true)
                .putExtra("STARTED_BY_SDK_SERVICE", true).putExtra("acc_id", (int) sdkId()).putExtra("call_id", callId).putExtra("remote_contact", BOB)
                .putExtra("hasVideo", video));
        step();
    }

    private static void remoteHangUp(int callId) {
        // Code -1 with a call id is how the hang-up is sent here; it carries no isIncoming extra.
        app().sendBroadcast(new Intent("welrivel.intent.VOIP.call").putExtra("call_id", callId).putExtra("code", -1));
        step();
    }

    /** A contacts provider with "anna" (two rows of one contact) and "Bob" (number 200); READ_CONTACTS granted. */
    private static void contacts() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registered under the contacts authority, so the app's contact queries reach this
        // provider.
        Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts");
    }

    public static class Contacts extends TestSupport.QueryOnlyProvider {
        /**
         * Each row holds contact id, display name, mime type and number. Contact 2 has three phone
         * rows, two of which differ only by a space, and contact 3 has an empty name.
         */
        private static final Object[][] ROWS = {
                {1L, "Bob", "vnd.android.cursor.item/phone_v2", "200"},
                {2L, "anna", "vnd.android.cursor.item/phone_v2", "1 555"},
                {2L, "anna", "vnd.android.cursor.item/phone_v2", "1555"},
                {2L, "anna", "vnd.android.cursor.item/phone_v2", "100"},
                {3L, "", "vnd.android.cursor.item/phone_v2", "999"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Every query must request all four columns filled below: indexOf returns -1 for a
            // missing one, and the array store then throws.
            List<String> columns = java.util.Arrays.asList(projection);
            for (Object[] row : ROWS) {
                Object[] values = new Object[projection.length];
                values[columns.indexOf("contact_id")] = row[0];
                values[columns.indexOf("display_name")] = row[1];
                values[columns.indexOf("mimetype")] = row[2];
                values[columns.indexOf("data1")] = row[3];
                cursor.addRow(values);
            }
            return cursor;
        }
    }

    // Reading the result
    // -----------------------------------------------------------------------------------------------------------------

    /** A singleton of the app's Hilt graph, by its provider's name. */
    private static <T> T bean(String name) {
        // Hilt's generated component keeps each singleton behind a field named after the binding
        // plus Provider, and get returns the instance the app itself uses.
        return CoreJobsTest.<javax.inject.Provider<T>>field(app().generatedComponent(), name + "Provider").get();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static SipStatus status() {
        // Status of account 0, the account that activeAccount creates.
        return CoreJobsTest.<SipAccountsRepository>bean("sipAccountsRepository").getSipStatusByAccId(0);
    }

    private static long sdkId() {
        // The id the engine gave account 0; incomingCall and the engine listeners are addressed
        // with it.
        return CoreJobsTest.<SipAccountsRepository>bean("sipAccountsRepository").getSdkAccIdByAccId(0);
    }

    private static SipCallSlot slot(int callId) {
        // null once the call is gone, which the tests check after hang-ups and declines.
        return CoreJobsTest.<SipCallsRepository>bean("sipCallsRepository").state.slotsMap.get(callId);
    }

    private static Notification notification(int id) {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // null when no notification with that id is currently posted.
        return shadowOf(manager).getNotification(id);
    }

    private static Intent savedIntent(PendingIntent intent) {
        return shadowOf(intent).getSavedIntent();
    }

    private static void send(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        // step then runs whatever the intent caused on the main looper.
        step();
    }

    private static void step() {
        // Advances the main looper by two seconds of clock time, so delayed work, such as the
        // one-second registration retry and the delayed process stop, also runs.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private static void edit(MainActivity activity, String title, String value) {
        row(activity, title).performClick();
        step();
        // The row click opens a dialog whose edit field has the platform id android.R.id.edit; its
        // positive button saves the value.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        step();
    }

    /** The list row showing a text that starts with the one given. */
    private static View row(MainActivity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        // Walks up from the matching text to the direct child of the RecyclerView, which is the
        // clickable row. With no match, view is null and this loop throws NullPointerException.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, String text) {
        // Depth-first in child order, returning the first view whose text starts with the given
        // prefix, so "State" also matches any longer text that begins with it.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
