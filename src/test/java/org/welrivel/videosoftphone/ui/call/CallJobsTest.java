/*
 * Drives the call screen end to end under Robolectric. Each test starts from an account that setup
 * logs in and registers through the main screen, then dials or receives a call, starts
 * CallActivity with the intent the app itself launched, clicks views, and checks both the screen
 * and the state recorded in phone(). The fields carry the main and call controllers and the
 * contacts permission request from setup into the tests. Nearly every click is followed by idle()
 * or later(), because the assertions depend on work the app posts to the main looper. The helpers
 * find sheets by fragment tag and find views by text or type, walking the view tree depth first.
 */
package org.welrivel.videosoftphone.ui.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.welrivel.TestSupport.app;
import static org.welrivel.TestSupport.forgetEarlierActivities;
import static org.welrivel.TestSupport.idle;
import static org.welrivel.TestSupport.login;
import static org.welrivel.TestSupport.phone;
import static org.welrivel.TestSupport.startMain;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;
import org.welrivel.TestSupport;
import org.welrivel.lists.ListsJobsTest;
import org.welrivel.sdk.AbtoPhone;
import org.welrivel.videosoftphone.R;
import org.welrivel.videosoftphone.ui.MainActivity;

/**
 * The call screen's jobs (J37-J52), run from the start: an account is logged in and registered through the
 * login and account screens, a call is dialled from the dial pad (or comes in as the engine's broadcast) and
 * the call screen is started with the intent the app sent.
 */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest {
    /**
     * Kept so a test can pause and stop the main screen before a call arrives, which puts the app
     * in the background.
     */
    private ActivityController<MainActivity> mainController;
    private MainActivity main;
    /**
     * Reassigned by startedCallScreen each time a call screen starts, so it always holds the
     * latest one; videoCallControls pauses it.
     */
    private ActivityController<CallActivity> callController;
    /**
     * The last REQUEST_PERMISSIONS intent that the setup loop drained, or null if login started
     * none; grantContacts answers it.
     */
    private Intent contactsRequest;

    @Before
    public void registerAccount() {
        // Activities from earlier tests must be forgotten first, or getNextStartedActivity could
        // hand back an intent they queued.
        forgetEarlierActivities();
        // Brings up the androidx initializer as a content provider so ProcessLifecycleOwner exists
        // before the main screen starts.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // Grants every permission the screens ask for, so no test stops at a prompt;
        // refusedMicrophoneEndsAnIncomingCall denies one again on purpose.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.READ_PHONE_STATE, Manifest.permission.USE_SIP,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.POST_NOTIFICATIONS);
        mainController = startMain();
        main = mainController.get();
        login(main, "alice");
        edit("Domain", "example.com");
        edit("Password", "secret");
        click(main.getWindow().getDecorView(), "State");
        // Moves the looper clock forward one second so that delayed work from the State click runs
        // before the screen is left.
        later(1);
        // Leaves the account screen before the tests use the main screen's views, such as
        // et_dial_number.
        main.onBackPressed();
        later(1);
        // Empties the queue of started activities so that the next intent startedCallScreen reads
        // is the call screen's. The ternary keeps the newest permission request and leaves the
        // field as it was for any other intent.
        for (Intent started; (started = shadowOf(app()).getNextStartedActivity()) != null; ) {
            // keeps the start-up contacts request and drops the rest of what the login started
            contactsRequest = "android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction()) ? started : contactsRequest;
        }
    }

    /**
     * Runs after each test, including failed ones, so that the next test's setup does not see this
     * test's activities.
     */
    @After
    public void leaveNoActivityStarted() {
        forgetEarlierActivities();
    }

    // J37 ------------------------------------------------------------------------------------------------------
    @Test
    public void dialShowsTheAudioCallScreenOnTop() {
        CallActivity call = dial("bob", false);
        // The call screen must turn the screen on and show over the lock screen.
        assertTrue(shadowOf(call).getTurnScreenOn());
        assertTrue(shadowOf(call).getShowWhenLocked());
        assertShown(call, R.id.audio_call_view);
        View audio = call.findViewById(R.id.audio_call_view);
        assertEquals("bob", text(audio, R.id.tv_name));
        // The timer reads 00:00 because the clock has not been advanced since the call started.
        assertEquals("00:00", text(audio, R.id.tv_timer));
        assertEquals(View.GONE, call.findViewById(R.id.progress_view).getVisibility());
        // Exactly one entry in the call map, so the dial pad started a single call.
        assertEquals(1, phone().calls.size());
    }

    // J38 ------------------------------------------------------------------------------------------------------
    @Test
    public void incomingCallIsAnsweredFromTheScreen() {
        // The broadcast names carol as the remote contact and 7 as the call id.
        CallActivity call = incoming(7, false);
        assertShown(call, R.id.incoming_call_view);
        assertEquals("carol", text(call.findViewById(R.id.incoming_call_view), R.id.tv_name));
        call.findViewById(R.id.fl_answer_call).performClick();
        idle();
        // A non-zero connectTime is how the test tells that the call was answered.
        assertTrue(phone().calls.get(7).connectTime != 0);
        assertEquals(7, phone().currentCallId);
        assertShown(call, R.id.audio_call_view);
        // A call broadcast for id 7 with code -1 is expected to empty the call map and finish the
        // screen.
        app().sendBroadcast(new Intent("welrivel.intent.VOIP.call").putExtra("call_id", 7).putExtra("code", -1));
        idle();
        assertTrue(phone().calls.isEmpty());
        assertTrue(call.isFinishing());
    }

    @Test
    public void incomingCallIsAnsweredFromTheNotification() {
        // The main screen is paused and stopped before the call comes in, and the test then
        // expects a notification of category CALL.
        mainController.pause().stop();
        later(1);
        broadcastIncoming(8, false);
        Notification notification = null;
        for (Notification posted : shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications()) {
            notification = Notification.CATEGORY_CALL.equals(posted.category) ? posted : notification;
        }
        // The test treats the second action as the answer button and starts the call screen with
        // the intent saved in its PendingIntent.
        Intent answer = shadowOf(notification.actions[1].actionIntent).getSavedIntent();
        CallActivity call = Robolectric.buildActivity(CallActivity.class, answer).setup().get();
        idle();
        assertTrue(phone().calls.get(8).connectTime != 0);
        assertShown(call, R.id.audio_call_view);
        // Answering from the notification must also remove it.
        assertTrue(shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .noneMatch(posted -> Notification.CATEGORY_CALL.equals(posted.category)));
    }

    @Test
    public void answeringBesideACallHoldsOrEndsIt() {
        // The dialled call gets id 0; an incoming call 7 then arrives while call 0 is active, so
        // the incoming view shows the in-call answer choices.
        CallActivity call = dial("bob", false);
        broadcastIncoming(7, false);
        assertShown(call, R.id.incoming_call_view);
        assertEquals(View.VISIBLE, call.findViewById(R.id.ll_incoming_content).getVisibility());
        // Hold-and-answer puts call 0 on hold and connects call 7.
        call.findViewById(R.id.ib_hold_and_answer).performClick();
        idle();
        assertTrue(phone().calls.get(0).localHold);
        assertTrue(phone().calls.get(7).connectTime != 0);

        broadcastIncoming(9, false);
        // With 0 held and 7 active, end-and-answer removes 7 and connects the new call 9.
        call.findViewById(R.id.fl_end_and_answer_call).performClick();
        idle();
        assertFalse(phone().calls.containsKey(7));
        assertTrue(phone().calls.get(9).connectTime != 0);
    }

    // J39 ------------------------------------------------------------------------------------------------------
    @Test
    public void declineHangUpAndBackEndTheCalls() {
        CallActivity call = incoming(7, false);
        call.findViewById(R.id.fl_decline_call).performClick();
        idle();
        assertTrue(phone().calls.isEmpty());
        assertTrue(call.isFinishing());

        // Each round dials again, because the previous screen finished and its call left the map.
        call = dial("bob", false);
        call.findViewById(R.id.audio_call_view).findViewById(R.id.ib_end_call).performClick();
        idle();
        assertTrue(phone().calls.isEmpty());
        assertTrue(call.isFinishing());

        call = dial("bob", false);
        call.onBackPressed();
        idle();
        assertTrue(phone().calls.isEmpty());
        assertTrue(call.isFinishing());
    }

    @Test
    public void refusedMicrophoneEndsAnIncomingCall() {
        // Undoes the setup grant for RECORD_AUDIO only, so the call screen has to request it when
        // the call comes in.
        shadowOf(app()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        CallActivity call = incoming(7, false);
        ShadowActivity.PermissionsRequest request = shadowOf(call).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // A grant result of -1 is PackageManager.PERMISSION_DENIED; the refusal must end the call
        // and close the screen.
        call.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
        idle();
        assertTrue(phone().calls.isEmpty());
        assertTrue(call.isFinishing());
    }

    // J40, J41 -------------------------------------------------------------------------------------------------
    @Test
    public void muteTogglesTheMicrophoneAndItsIcon() {
        CallActivity call = dial("bob", false);
        View status = call.findViewById(R.id.audio_call_view).findViewById(R.id.call_options_status);
        // Each click on ib_mic flips the microphone mute, and the status row shows one icon while
        // muted and none otherwise.
        call.findViewById(R.id.ib_mic).performClick();
        idle();
        assertTrue(phone().microphoneMute);
        assertEquals(1, visibleIcons(status));
        call.findViewById(R.id.ib_mic).performClick();
        idle();
        assertFalse(phone().microphoneMute);
        assertEquals(0, visibleIcons(status));
    }

    @Test
    public void holdAndResume() {
        CallActivity call = dial("bob", false);
        View audio = call.findViewById(R.id.audio_call_view);
        // In the audio view, ib_camera_toggle holds and resumes the call, and the timer text shows
        // the on-hold string while the call is held.
        audio.findViewById(R.id.ib_camera_toggle).performClick();
        idle();
        assertTrue(phone().calls.get(0).localHold);
        assertEquals(call.getString(R.string.call_status_on_hold), text(audio, R.id.tv_timer));
        audio.findViewById(R.id.ib_camera_toggle).performClick();
        idle();
        assertFalse(phone().calls.get(0).localHold);
    }

    // J42, J43 -------------------------------------------------------------------------------------------------
    @Test
    public void audioRouteSheetSwitchesSpeakerAndBluetooth() {
        CallActivity call = dial("bob", false);
        // The speaker button opens the sheet tagged speaker; the second round reopens it to pick
        // Bluetooth.
        call.findViewById(R.id.ib_speaker).performClick();
        idle();
        sheet(call, "speaker").findViewById(R.id.rb_route_speaker).performClick();
        idle();
        assertTrue(phone().speakerphoneOn);
        call.findViewById(R.id.ib_speaker).performClick();
        idle();
        sheet(call, "speaker").findViewById(R.id.rb_route_bluetooth).performClick();
        idle();
        // Choosing Bluetooth must also turn the speakerphone off.
        assertTrue(phone().bluetoothOn);
        assertFalse(phone().speakerphoneOn);
    }

    @Test
    public void keypadSendsDtmfTones() {
        CallActivity call = dial("bob", false);
        // The keypad option opens the sheet tagged dtmf.
        option(call, R.string.option_keypad);
        View keypad = sheet(call, "dtmf");
        keypad.findViewById(R.id.tv_5).performClick();
        keypad.findViewById(R.id.tv_pound).performClick();
        idle();
        // Digits are sent and shown in click order, so 5 then # gives "5#".
        assertEquals("5#", phone().calls.get(0).dtmf);
        assertEquals("5#", text(keypad, R.id.tv_dtmf_digits));
    }

    // J44, J45 -------------------------------------------------------------------------------------------------
    @Test
    public void addCallFromContactsOrRecents() {
        // Contacts must be read before the add-call sheet's contacts tab is opened.
        grantContacts();
        // Dials carol and ends the call with back, which leaves carol in the recents. That call
        // takes id 0, so the bob call dialled next is id 1.
        dial("carol", false).onBackPressed();
        idle();
        CallActivity call = dial("bob", false);
        option(call, R.string.option_add_call);
        View sheet = sheet(call, "add_call");
        sheet.findViewById(R.id.btn_tab_contacts).performClick();
        idle();
        ViewGroup contacts = find(sheet, RecyclerView.class);
        assertEquals(4, contacts.getChildCount()); // Anna, 300, Bob, 400
        // Row 3 is Bob 400. Calling it holds call 1 and starts call 2, so the map is {1, 2}.
        contacts.getChildAt(3).findViewById(R.id.ib_call).performClick();
        idle();
        assertEquals(2, phone().calls.size());
        assertTrue(phone().calls.get(1).localHold);
        assertTrue(phone().calls.get(2).remoteContact.contains("400"));

        option(call, R.string.option_add_call);
        sheet = sheet(call, "add_call");
        sheet.findViewById(R.id.btn_tab_recents).performClick();
        idle();
        ViewGroup rows = sheet.findViewById(R.id.ll_call_recents);
        // Row 0 of the recents is carol, which becomes call 3; the screen's name then switches to
        // the newest call.
        rows.getChildAt(0).performClick();
        idle();
        assertEquals(3, phone().calls.size());
        assertTrue(phone().calls.get(3).remoteContact.contains("carol"));
        assertEquals("carol", text(call.findViewById(R.id.audio_call_view), R.id.tv_name));
    }

    @Test
    public void switchBetweenTwoCallsAndEndOne() {
        // twoCalls leaves bob as call 0 on hold and carol as call 1 active, so switching resumes 0
        // and holds 1.
        CallActivity call = twoCalls();
        option(call, R.string.option_calls);
        click(sheet(call, "calls"), call.getString(R.string.calls_switch));
        idle();
        assertFalse(phone().calls.get(0).localHold);
        assertTrue(phone().calls.get(1).localHold);
        assertEquals(0, phone().currentCallId);
        assertEquals("bob", text(call.findViewById(R.id.audio_call_view), R.id.tv_name));

        option(call, R.string.option_calls);
        ViewGroup rows = sheet(call, "calls").findViewById(R.id.ll_multi_calls);
        // Ends the second row's call; one call is left, so the screen stays open.
        click(rows.getChildAt(1), call.getString(R.string.call_end));
        idle();
        assertEquals(1, phone().calls.size());
        assertFalse(call.isFinishing());

        // Adds dave as call 2 from the add-call keypad.
        option(call, R.string.option_add_call);
        ((TextView) sheet(call, "add_call").findViewById(R.id.et_call_number)).setText("dave");
        sheet(call, "add_call").findViewById(R.id.ib_call_number).performClick();
        idle();
        option(call, R.string.option_calls);
        rows = sheet(call, "calls").findViewById(R.id.ll_multi_calls);
        app().sendBroadcast(new Intent("welrivel.intent.VOIP.call").putExtra("call_id", 2).putExtra("code", -1));
        idle();
        click(rows.getChildAt(1), call.getString(R.string.call_end)); // the row of the call the other side ended
        idle();
        assertEquals(1, phone().calls.size());
    }

    // J46 ------------------------------------------------------------------------------------------------------
    @Test
    public void twoCallsJoinInAConference() {
        CallActivity call = twoCalls();
        option(call, R.string.option_calls);
        // The conference button flags both calls, and the conference view lists both in
        // ll_other_calls.
        sheet(call, "calls").findViewById(R.id.btn_conference).performClick();
        idle();
        assertTrue(phone().calls.get(0).conference);
        assertTrue(phone().calls.get(1).conference);
        assertShown(call, R.id.conference_call_view);
        assertEquals(2, ((ViewGroup) call.findViewById(R.id.ll_other_calls)).getChildCount());
    }

    // J47, J48 -------------------------------------------------------------------------------------------------
    @Test
    public void blindTransferAsksForANumber() {
        CallActivity call = dial("bob", false);
        option(call, R.string.option_transfer);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Pressing OK with the number field empty shows the enter-number toast instead of
        // transferring.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(call.getString(R.string.call_enter_number), ShadowToast.getTextOfLatestToast());
        option(call, R.string.option_transfer);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText("dave");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The call object is taken before the transfer, since the call leaves the map afterwards
        // but its transferTarget stays readable.
        AbtoPhone.Call bob = phone().calls.get(0);
        ((ViewGroup) sheet(call, "slots").findViewById(R.id.ll_slots)).getChildAt(0).performClick();
        idle();
        // The bare number dave is completed with the domain that setup entered.
        assertEquals("sip:dave@example.com", bob.transferTarget);
        assertTrue(phone().calls.isEmpty());
        assertTrue(call.isFinishing());
    }

    @Test
    public void attendedTransferJoinsTheTwoCalls() {
        CallActivity call = twoCalls();
        option(call, R.string.option_attended_transfer);
        View sheet = sheet(call, "slots");
        assertEquals(5, ((ViewGroup) sheet.findViewById(R.id.ll_transfer_items)).getChildCount());
        // Taken before the transfer, because both calls leave the map once it is done.
        AbtoPhone.Call bob = phone().calls.get(0);
        sheet.findViewById(R.id.btn_transfer).performClick();
        idle();
        assertTrue(bob.transferTarget.contains("carol"));
        assertTrue(phone().calls.isEmpty());
    }

    // J49, J50 -------------------------------------------------------------------------------------------------
    @Test
    public void recordStartsAndStops() {
        CallActivity call = dial("bob", false);
        option(call, R.string.option_record);
        ((ViewGroup) sheet(call, "slots").findViewById(R.id.ll_slots)).getChildAt(0).performClick();
        idle();
        // The path is saved before stopping, because recordPath goes back to null and the
        // saved-file toast has to name it.
        String path = phone().calls.get(0).recordPath;
        assertTrue(path.endsWith(".wav"));
        // While recording, one icon is visible in the audio view's status row.
        assertEquals(1, visibleIcons(call.findViewById(R.id.audio_call_view).findViewById(R.id.call_options_status)));
        option(call, R.string.option_stop_record);
        ((ViewGroup) sheet(call, "slots").findViewById(R.id.ll_slots)).getChildAt(0).performClick();
        idle();
        assertNull(phone().calls.get(0).recordPath);
        assertEquals(call.getString(R.string.file_saved_to, path), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedFileAndSamplePlayIntoTheCall() throws Exception {
        CallActivity call = dial("bob", false);
        AbtoPhone.Call bob = phone().calls.get(0);
        option(call, R.string.option_play_file);
        // The play-file option asks for a file with ACTION_GET_CONTENT and waits for the result.
        Intent pick = shadowOf(call).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File file = File.createTempFile("tune", ".wav");
        // The file's path reaches the call straight away from the result, before any idle.
        shadowOf(call).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(file.getPath(), bob.playPath);
        idle(); // the engine reports the file finished
        openOptions(call);
        // After playback ends, the options sheet no longer offers stop-playing, so click finds no
        // matching text and returns false.
        assertFalse(click(sheet(call, "options"), call.getString(R.string.option_stop_playing)));
        click(sheet(call, "options"), call.getString(R.string.option_play_sample));
        // The sample is written to a non-empty file whose name ends in sample.wav and is played
        // into the same call.
        assertTrue(bob.playPath.endsWith("sample.wav"));
        assertTrue(new File(bob.playPath).length() > 0);
    }

    // J51 ------------------------------------------------------------------------------------------------------
    @Test
    public void videoCallControls() {
        CallActivity call = dial("bob", true);
        AbtoPhone.Call bob = phone().calls.get(0);
        assertShown(call, R.id.video_call_view);
        // A video call hands the engine a remote window and the surface_outgoing view as its local
        // window.
        assertNotNull(bob.remoteWindow);
        assertEquals(call.findViewById(R.id.surface_outgoing), bob.localWindow);
        View video = call.findViewById(R.id.video_call_view);
        video.findViewById(R.id.ib_camera_toggle).performClick();
        idle();
        // The current camera is read after the first toggle, so the second toggle must flip it.
        boolean front = bob.frontCamera;
        video.findViewById(R.id.ib_camera_toggle).performClick();
        idle();
        assertEquals(!front, bob.frontCamera);
        option(call, R.string.option_video_off);
        assertFalse(bob.sendingVideo);
        // Reports a 1280 by 720 incoming stream for call 0; the incoming surface then gets a
        // fitted, positive height, and full screen makes it taller.
        phone().videoEventListener.onRenderResolutionChanged(0, 1280, 720);
        View incoming = video.findViewById(R.id.surface_incoming);
        int fitHeight = incoming.getLayoutParams().height;
        assertTrue(fitHeight > 0);
        option(call, R.string.option_full_screen);
        assertTrue(incoming.getLayoutParams().height > fitHeight);
        // Pausing the call screen must take the remote window away from the engine.
        callController.pause();
        assertNull(bob.remoteWindow);
    }

    // J52 ------------------------------------------------------------------------------------------------------
    @Test
    public void timerProximityLockAndChat() throws InterruptedException {
        CallActivity call = dial("bob", false);
        Thread.sleep(1100); // the call's duration is counted in wall-clock time
        later(1);
        // After at least 1.1 s of wall-clock time the timer reads 00:01 up to 00:09.
        assertTrue(text(call.findViewById(R.id.audio_call_view), R.id.tv_timer).matches("00:0[1-9]"));
        // A wake lock is held for the call.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        option(call, R.string.option_chat);
        // The chat option starts MainActivity, and the started intent is used to build it.
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), chat.getComponent().getClassName());
        MainActivity chatScreen = Robolectric.buildActivity(MainActivity.class, chat).setup().get();
        idle();
        // Drains what the chat screen started; none of it may be the call screen.
        for (Intent started; (started = shadowOf(app()).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(started.getComponent()).contains("CallActivity"));
        }
        // The chat screen must land on chatFragment with bob passed as its number argument.
        NavController navigation = Navigation.findNavController(chatScreen, R.id.nav_host_fragment);
        assertEquals(R.id.chatFragment, navigation.getCurrentDestination().getId());
        assertEquals("bob", navigation.getCurrentBackStackEntry().getArguments().getString("number"));
    }

    // Helpers ---------------------------------------------------------------------------------------------------
    /** Dials from the dial pad tab and starts the call screen with the intent the app sent. */
    private CallActivity dial(String number, boolean video) {
        ((TextView) main.findViewById(R.id.et_dial_number)).setText(number);
        // The video and audio buttons differ only in whether the call starts with video.
        main.findViewById(video ? R.id.ib_dial_video : R.id.ib_dial_audio).performClick();
        idle();
        // The dial pad's click only queues the call screen's intent, so it has to be started by
        // hand.
        return startedCallScreen();
    }

    /** A call to bob, then a second one to carol added from the add-call keypad. */
    private CallActivity twoCalls() {
        // Bob becomes call 0; carol, added from the sheet's number field, becomes call 1.
        CallActivity call = dial("bob", false);
        option(call, R.string.option_add_call);
        View sheet = sheet(call, "add_call");
        ((TextView) sheet.findViewById(R.id.et_call_number)).setText("carol");
        sheet.findViewById(R.id.ib_call_number).performClick();
        idle();
        assertEquals(2, phone().calls.size());
        return call;
    }

    /** Grants the start-up contacts request with the phone contacts Anna 300 and Bob 400, and waits until they are read. */
    private void grantContacts() {
        // Serves the phone contacts under the contacts authority before the pending request is
        // answered.
        Robolectric.setupContentProvider(ListsJobsTest.PhoneContacts.class, "com.android.contacts");
        // true grants the request that setup kept; if setup saw none, contactsRequest is null
        // here.
        TestSupport.answerContactsRequest(main, contactsRequest, true);
    }

    private CallActivity incoming(int callId, boolean video) {
        // The call screen's intent is only queued after the broadcast has been handled, which
        // broadcastIncoming waits for.
        broadcastIncoming(callId, video);
        return startedCallScreen();
    }

    private static void broadcastIncoming(int callId, boolean video) {
        // The extras describe an incoming call on account 0 from carol, with or without video.
        Intent intent = new Intent("welrivel.intent.VOIP.call").putExtra("call_id", callId).putExtra("acc_id", 0)
                .putExtra("isIncoming", true).putExtra("hasVideo", video).putExtra("STARTED_BY_SDK_SERVICE", false)
                .putExtra("remote_contact", "<sip:carol@example.com>");
        app().sendBroadcast(intent);
        // Runs the receivers so that the call is known and the call screen's intent is queued
        // before anyone reads it.
        idle();
    }

    private CallActivity startedCallScreen() {
        // Fails unless the next queued intent is the call screen's. setup() then runs create,
        // start and resume, and the controller is kept for later pauses.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), intent.getComponent().getClassName());
        callController = Robolectric.buildActivity(CallActivity.class, intent).setup();
        idle();
        return callController.get();
    }

    /** Opens the more-options sheet from the shown call view and picks the item. */
    private static void option(CallActivity call, int title) {
        openOptions(call);
        click(sheet(call, "options"), call.getString(title));
        idle();
    }

    private static void openOptions(CallActivity call) {
        // The options button differs by view: ib_accept_call when the video view is shown, ib_hold
        // otherwise.
        View shown = call.findViewById(R.id.video_call_view).getVisibility() == View.VISIBLE
                ? call.findViewById(R.id.ib_accept_call) : call.findViewById(R.id.ib_hold);
        shown.performClick();
        idle();
    }

    private static View sheet(CallActivity call, String tag) {
        // Looks up the bottom sheet by its fragment tag; the assertion message names the tag when
        // it is missing, and requireView throws if the fragment has no view.
        DialogFragment sheet = (DialogFragment) call.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, sheet);
        return sheet.requireView();
    }

    /**
     * Clicks the row showing the label, types into the first EditText of the newest dialog, and
     * confirms with the positive button.
     */
    private void edit(String row, String value) {
        click(main.getWindow().getDecorView(), row);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** ProcessLifecycleOwner lives as long as the JVM: forget the activities the tests left started. */

    private static void assertShown(CallActivity call, int viewId) {
        // Exactly one of the four call views may be visible and the other three must be GONE; a
        // failure message names the offending view.
        int[] views = {R.id.audio_call_view, R.id.video_call_view, R.id.incoming_call_view, R.id.conference_call_view};
        for (int id : views) {
            assertEquals(call.getResources().getResourceEntryName(id), id == viewId ? View.VISIBLE : View.GONE,
                    call.findViewById(id).getVisibility());
        }
    }

    /**
     * Counts only the direct children of the status row, not deeper descendants.
     */
    private static int visibleIcons(View status) {
        int visible = 0;
        for (int i = 0; i < ((ViewGroup) status).getChildCount(); i++) {
            visible += ((ViewGroup) status).getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return visible;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Advances the main looper's clock by the given seconds and runs the tasks that come due in
     * that span.
     */
    private static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Clicks the view showing the text, or the nearest parent that takes clicks. */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View target = view;
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first view of the type found in pre-order, starting with the view itself, or
     * null if the tree holds none.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
