/*
 * Drives the main activity through its dial pad, recents, contacts and chat tabs as a user would,
 * then checks the screens, the calls recorded by phone(), the notifications and the stored message
 * rows. Every test first calls start, which installs PhoneContacts under the contacts authority,
 * grants the call permissions, logs in, registers the account and answers the start-up contacts
 * request with the given choice. Helpers find views by id or by text in the window's view tree,
 * tap them and then idle the looper, so the app's posted work runs before the next step. List
 * contents can arrive late, so assertTexts polls until the shown texts match.
 */
package org.welrivel.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.welrivel.TestSupport.app;
import static org.welrivel.TestSupport.idle;
import static org.welrivel.TestSupport.login;
import static org.welrivel.TestSupport.phone;
import static org.welrivel.TestSupport.startMain;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.welrivel.api.SipMessage;
import org.welrivel.TestSupport;
import org.welrivel.sdk.AbtoPhone;
import org.welrivel.videosoftphone.R;
import org.welrivel.videosoftphone.ui.MainActivity;
import org.welrivel.videosoftphone.ui.call.CallActivity;

/**
 * Dial pad, recents, contacts and chats (J28–J36), each from the start: the real App, the account "100" on
 * example.com logged in and registered through the stand-in, phone contacts from the provider below.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsJobsTest {

    /**
     * Passed as the receiving account to the message listener; it matches the registered user 100
     * on example.com, and messages addressed to any other account are expected to stay out of the
     * chats list.
     */
    private static final String ACCOUNT = "<sip:100@example.com>";

    /** The phone's contacts: Anna 300 and Bob 400 (Bob twice, unsorted, one number with a space), one nameless. */
    public static class PhoneContacts extends TestSupport.QueryOnlyProvider {
        /**
         * Returns the same four rows for every query and ignores the uri, projection, selection
         * and order. Any sorting, merging or dropping of rows that leads to the expected [Anna,
         * 300, Bob, 400] is therefore done by the app.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The column names are those of the contacts data table: data1 holds the number, data2
            // its type, and the mimetype marks each row as a phone number.
            MatrixCursor rows = new MatrixCursor(new String[]{"contact_id", "display_name", "mimetype", "data1", "data2"});
            // Bob comes first with contact id 2, so the Anna-first order in the expected lists is
            // not taken from the row order here.
            rows.addRow(new Object[]{2L, "Bob", "vnd.android.cursor.item/phone_v2", "4 00", 2});
            rows.addRow(new Object[]{1L, "Anna", "vnd.android.cursor.item/phone_v2", "300", 2});
            rows.addRow(new Object[]{3L, "Bob", "vnd.android.cursor.item/phone_v2", "400", 2});
            // The expected lists never include 999, so this nameless row must not be shown.
            rows.addRow(new Object[]{4L, null, "vnd.android.cursor.item/phone_v2", "999", 2});
            return rows;
        }
    }

    /**
     * Set by start; every helper looks up views in this activity.
     */
    private MainActivity activity;

    /**
     * Starts the app, logs in, answers the start-up contacts permission request as the user would, then registers
     * the account from the accounts tab.
     */
    private void start(boolean contactsGranted) {
        // Registered before the activity starts, so the app's first contacts query already reaches
        // PhoneContacts.
        Robolectric.setupContentProvider(PhoneContacts.class, "com.android.contacts");
        // READ_CONTACTS is left out, so the app still asks for it at start-up and
        // answerContactsRequest can answer that request.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.USE_SIP, Manifest.permission.BLUETOOTH_CONNECT);
        activity = startMain().get();
        login(activity, "100");
        // Domain and Password are set through the login screen's edit dialogs; back then leaves
        // that screen.
        edit("Domain", "example.com");
        edit("Password", "secret");
        activity.onBackPressed();
        idle();
        // Must run before anything else reads started activities, because it consumes intents up
        // to and including the permission request.
        answerContactsRequest(contactsGranted);
        tab(R.id.navigation_accounts);
        // Toggling the active switch registers the account; idle lets the registration result
        // reach the status text checked next.
        activity.findViewById(R.id.sw_active).performClick();
        idle();
        assertEquals("Registered", text(R.id.tv_account_status));
        // What the start-up alerts opened (the battery-optimisation exemption) is left behind.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            idle();
        }
    }

    // J28 ----------------------------------------------------------------------------------------------------------

    @Test
    public void dialPadCallsTheTypedNumber() throws Exception {
        // Contacts are denied here; the dial pad does not need them.
        start(false);
        tab(R.id.navigation_numpad);
        // The dial pad shows the account as user@domain followed by its registration status.
        assertEquals("100@example.com: Registered", text(R.id.tv_dial_account));

        // With nothing typed, the app shows an error dialog and starts neither a call nor an
        // activity. dialogMessage dismisses that dialog so the next taps reach the pad.
        click(R.id.ib_dial_audio);
        assertEquals("Invalid number", dialogMessage());
        assertTrue(phone().calls.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(R.id.tv_2);
        click(R.id.tv_0);
        click(R.id.tv_0);
        click(R.id.ib_dial_audio);
        AbtoPhone.Call call = onlyCall("sip:200@example.com");
        assertFalse(call.video);
        // The call is ended through phone(), because onlyCall requires exactly one call when the
        // next dial is checked.
        phone().hangUp(call.id);
        idle();

        // The digits stay in the field after the first call, so the video button dials 200 again,
        // this time with video.
        click(R.id.ib_dial_video);
        assertTrue(onlyCall("sip:200@example.com").video);
    }

    @Test
    public void dialWithoutAudioPermissionOrActiveAccountStartsNoCall() {
        start(false);
        // RECORD_AUDIO is withdrawn after start, so dialling asks for the permission instead of
        // calling.
        shadowOf(app()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        tab(R.id.navigation_numpad);
        click(R.id.tv_2);
        click(R.id.ib_dial_audio);
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());

        // With the permission back, switching the account off shows it as Disabled on the pad, and
        // dialling gives the no-active-account message.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tab(R.id.navigation_accounts);
        click(R.id.sw_active);
        tab(R.id.navigation_numpad);
        assertEquals("100@example.com: Disabled", text(R.id.tv_dial_account));
        click(R.id.tv_2);
        click(R.id.ib_dial_audio);
        assertEquals(activity.getString(R.string.call_no_active_account), dialogMessage());
        assertTrue(phone().calls.isEmpty());
    }

    // J29 ----------------------------------------------------------------------------------------------------------

    @Test
    public void recentsListCallBackDeleteAndClearMissed() throws Exception {
        // Builds two recents entries: an outgoing call to 2 (a one-digit number is accepted) and
        // an incoming call from 300.
        start(false);
        tab(R.id.navigation_numpad);
        click(R.id.tv_2);
        click(R.id.ib_dial_audio);
        phone().hangUp(onlyCall("sip:2@example.com").id);
        idle();
        // Both broadcasts carry call id 7. The first reports an incoming call from 300; after the
        // second, which carries code -1, a notification with id 3333333 exists.
        remoteCall(new Intent().putExtra("isIncoming", true).putExtra("remote_contact", "sip:300@example.com"));
        remoteCall(new Intent().putExtra("code", -1));
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(3333333));

        // Recents lists the newest entry first, and opening the tab removes that notification.
        tab(R.id.navigation_recents);
        assertTexts("[300, 2]", R.id.tv_name);
        assertTrue(texts(R.id.tv_details).get(0).startsWith("Missed"));
        assertTrue(texts(R.id.tv_details).get(1).startsWith("Outgoing"));
        assertNull(shadowOf(notifications).getNotification(3333333));

        // Tapping the 300 row calls it back and opens the call screen.
        clickText("300");
        phone().hangUp(onlyCall("sip:300@example.com").id);
        idle();

        // The delete button empties the list and shows the empty text; the assertion also checks
        // that phone() no longer has a call log entry with id 1.
        click(R.id.ib_recents_delete);
        assertTrue(texts(R.id.tv_name).isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_recents_empty).getVisibility());
        assertNull(phone().getCallLogById(1));
    }

    // J30 ----------------------------------------------------------------------------------------------------------

    @Test
    public void contactsPermissionStateButtonAndLink() {
        // With contacts denied at start, the permission layout is shown in place of the list.
        start(false);
        tab(R.id.navigation_contacts);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_permission).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_list).getVisibility());

        // The action layout opens a view intent whose data is the app string with that resource
        // id.
        click(R.id.action_layout);
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(activity.getString(0x7f110132), link.getDataString());

        // The Allow button issues a new permission request; granting it loads the contacts.
        click(R.id.btn_permission);
        answerContactsRequest(true);
        assertTexts("[Anna, 300, Bob, 400]", R.id.tv_name);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_permission).getVisibility());
    }

    // J31 ----------------------------------------------------------------------------------------------------------

    @Test
    public void searchNarrowsTheContactsUntilClosed() {
        start(true);
        tab(R.id.navigation_contacts);
        // The filter matches names regardless of case (BO finds Bob) and matches numbers as well
        // (30 finds 300).
        click(R.id.ib_search);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_search).getVisibility());
        ((TextView) activity.findViewById(R.id.et_filter)).setText("BO");
        idle();
        assertTexts("[Bob, 400]", R.id.tv_name);
        ((TextView) activity.findViewById(R.id.et_filter)).setText("30");
        idle();
        assertTexts("[Anna, 300]", R.id.tv_name);

        // Clearing hides the search bar and restores the full list.
        click(R.id.ib_clear);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_search).getVisibility());
        assertTexts("[Anna, 300, Bob, 400]", R.id.tv_name);
    }

    // J32 ----------------------------------------------------------------------------------------------------------

    @Test
    public void contactRowCallsOrMessagesItsNumber() throws Exception {
        start(true);
        tab(R.id.navigation_contacts);
        // views keeps list order, so index 1 is Bob's call button here and index 0 below is Anna's
        // message button.
        views(R.id.ib_call).get(1).performClick();
        idle();
        phone().hangUp(onlyCall("sip:400@example.com").id);
        idle();

        // The message button opens the conversation, whose header uses tv_name and tv_details for
        // the contact's name and number.
        views(R.id.ib_message).get(0).performClick();
        idle();
        assertEquals("Anna", text(R.id.tv_name));
        assertEquals("300", text(R.id.tv_details));
        assertNotNull(activity.findViewById(R.id.et_message));
    }

    // J33 ----------------------------------------------------------------------------------------------------------

    @Test
    public void chatsListFromStoredMessagesClearsNotifications() {
        start(true);
        // Two messages from 300 and one addressed to another account. Only 300's messages form a
        // chat, shown as Anna with the latest body, hello.
        phone().inMessageListener.onTextMessageReceived("hi", "sip:300@example.com", ACCOUNT);
        phone().inMessageListener.onTextMessageReceived("hello", "sip:300@example.com", ACCOUNT);
        phone().inMessageListener.onTextMessageReceived("other account", "sip:500@example.com", "<sip:7@example.com>");
        idle();
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertFalse(shadowOf(notifications).getAllNotifications().isEmpty());

        tab(R.id.navigation_messages);
        assertTexts("[Anna]", R.id.tv_name);
        assertTrue(texts(R.id.tv_details).get(0).endsWith("\u2219 hello"));
        // The unread chat's name is bold, and opening the messages tab clears every notification.
        assertEquals(Typeface.BOLD, ((TextView) views(R.id.tv_name).get(0)).getTypeface().getStyle());
        assertEquals(0, shadowOf(notifications).size());
    }

    // J34 ----------------------------------------------------------------------------------------------------------

    @Test
    public void composeToATypedNumberOrAContactNumber() {
        start(true);
        tab(R.id.navigation_messages);
        // The compose screen lists contacts to pick from. Confirm stays disabled until a number is
        // typed, and the typed " 600 " is trimmed to 600.
        click(R.id.ib_chats_compose);
        assertTexts("[Anna, 300, Bob, 400]", R.id.tv_name);
        assertFalse(activity.findViewById(R.id.btn_confirm).isEnabled());
        ((TextView) activity.findViewById(R.id.et_compose)).setText(" 600 ");
        click(R.id.btn_confirm);
        assertEquals("600", text(R.id.tv_name));

        // Back returns to the chats list so compose can be opened again; picking 400 opens a
        // conversation headed with Bob's name.
        activity.onBackPressed();
        idle();
        click(R.id.ib_chats_compose);
        clickText("400");
        assertEquals("Bob", text(R.id.tv_name));
        assertEquals("400", text(R.id.tv_details));
    }

    // J35 ----------------------------------------------------------------------------------------------------------

    @Test
    public void conversationShowsLiveMessagesAndMarksThemRead() {
        start(false);
        // A message that arrives while the conversation is open is added at the top, because the
        // newest message is listed first.
        phone().inMessageListener.onTextMessageReceived("first", "sip:500@example.com", ACCOUNT);
        idle();
        tab(R.id.navigation_messages);
        clickText("500");
        assertTexts("[first]", R.id.tv_message_body);

        phone().inMessageListener.onTextMessageReceived("second", "sip:500@example.com", ACCOUNT);
        idle();
        assertTexts("[second, first]", R.id.tv_message_body);
        // Both stored rows still have read 0 until the main looper is advanced by one second;
        // after that, both are 1.
        assertEquals("[0, 0]", readMarks().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("[1, 1]", readMarks().toString());
    }

    // J36 ----------------------------------------------------------------------------------------------------------

    @Test
    public void sendMessageUnlessEmpty() {
        start(false);
        tab(R.id.navigation_messages);
        click(R.id.ib_chats_compose);
        ((TextView) activity.findViewById(R.id.et_compose)).setText("600");
        click(R.id.btn_confirm);

        // An empty text and a 1000-character text are refused with dialogs. Accepted texts are
        // trimmed, the field is cleared, and the newest message is listed first.
        click(R.id.ib_send);
        assertEquals("The message is empty", dialogMessage());
        ((TextView) activity.findViewById(R.id.et_message)).setText(new String(new char[1000]).replace('\0', 'x'));
        click(R.id.ib_send);
        assertEquals(activity.getString(R.string.chat_message_too_long), dialogMessage());
        ((TextView) activity.findViewById(R.id.et_message)).setText("  one ");
        click(R.id.ib_send);
        ((TextView) activity.findViewById(R.id.et_message)).setText("two");
        click(R.id.ib_send);
        assertEquals("", text(R.id.et_message));
        assertTexts("[two, one]", R.id.tv_message_body);
        // The stored rows come back newest first. The first row has remote 600 (the typed number,
        // with no domain) and outgoing 1, and the second row holds the trimmed one.
        Cursor stored = app().getContentProvider().query(SipMessage.MESSAGE_URI, null, null, null, null);
        assertEquals(2, stored.getCount());
        stored.moveToFirst();
        assertEquals("600", stored.getString(stored.getColumnIndex("remote")));
        assertEquals(1, stored.getInt(stored.getColumnIndex("outgoing")));
        stored.moveToNext();
        assertEquals("one", stored.getString(stored.getColumnIndex("body")));
    }

    // helpers ------------------------------------------------------------------------------------------------------

    /** Answers the pending contacts permission request (the start-up one or the Allow button's). */
    private void answerContactsRequest(boolean grant) {
        // Skips started intents until the permission request. If none was started, the loop
        // reaches a null intent and the test fails with an exception.
        Intent request;
        do {
            request = shadowOf(activity).getNextStartedActivity();
        } while (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(request.getAction()));
        // TestSupport returns the grant or denial to the activity.
        TestSupport.answerContactsRequest(activity, request, grant);
    }

    /**
     * Short pause used between polls in assertTexts; an interrupt fails the test.
     */
    private static void sleep() {
        try {
            Thread.sleep(25);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The one call the stand-in has, to this address; the call screen was opened for it. */
    private AbtoPhone.Call onlyCall(String address) {
        // Exactly one call must exist. This helper also consumes the next started activity, which
        // must be the call screen, so later checks only see what was started after it.
        assertEquals(1, phone().calls.size());
        AbtoPhone.Call call = phone().calls.values().iterator().next();
        assertEquals(address, call.remoteContact);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), started.getComponent().getClassName());
        return call;
    }

    /**
     * Sends the app's call broadcast to this package only, for call id 7 on account 0, on top of
     * the caller's extras; idle lets the receiver run.
     */
    private void remoteCall(Intent extras) {
        app().sendBroadcast(extras.setAction("welrivel.intent.VOIP.call").setPackage(app().getPackageName())
                .putExtra("call_id", 7).putExtra("acc_id", 0));
        idle();
    }

    /**
     * Collects the read column of every stored message in cursor order.
     */
    private List<Integer> readMarks() {
        List<Integer> marks = new ArrayList<>();
        Cursor stored = app().getContentProvider().query(SipMessage.MESSAGE_URI, null, null, null, null);
        while (stored.moveToNext()) {
            marks.add(stored.getInt(stored.getColumnIndex("read")));
        }
        return marks;
    }

    /**
     * Opens a row's edit dialog by its text, fills android.R.id.edit and confirms with the
     * positive button.
     */
    private void edit(String row, String value) {
        clickText(row);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(android.R.id.edit)).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Reads the latest dialog's message, then dismisses the dialog so it no longer covers the
     * screen for the next taps.
     */
    private String dialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        idle();
        return message;
    }

    /**
     * Selecting the bottom navigation item switches screens the way a tap would.
     */
    private void tab(int id) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(id);
        idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Takes the first view found for the text, then climbs to its nearest clickable ancestor, so
     * tapping a label inside a row taps the whole row.
     */
    private void clickText(String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown views with this id, in screen order. */
    private List<View> views(int id) {
        // Walks the tree depth-first from the decor view, so results follow child order.
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        return found;
    }

    /** List adapters may diff on a background thread: waits until the shown texts are these. */
    private void assertTexts(String expected, int id) {
        // Allows up to 200 tries of 25 ms, about five seconds, before the final assertion reports
        // any mismatch.
        for (int i = 0; i < 200 && !expected.equals(texts(id).toString()); i++) {
            sleep();
            idle();
        }
        assertEquals(expected, texts(id).toString());
    }

    /**
     * Texts of the visible views with this id; callers compare the list's toString, for example
     * [Anna, 300].
     */
    private List<String> texts(int id) {
        List<String> texts = new ArrayList<>();
        for (View view : views(id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    private static void collect(View view, int id, List<View> found) {
        // A view that is not VISIBLE is skipped together with all its children, so hidden lists
        // and gone layouts add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, found);
            }
        }
    }
}
