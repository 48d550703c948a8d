package org.welrivel.videosoftphone.ui.call;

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
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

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
import org.welrivel.sdk.AbtoPhone;
import org.welrivel.videosoftphone.R;
import org.welrivel.videosoftphone.ui.MainActivity;

/**
 * The call screen's jobs (J37-J52), run from the start: an account is logged in and registered through the
 * login and account screens, a call is dialled from the dial pad (or comes in as the engine's broadcast) and
 * the call screen is started with the intent the app sent.
 */
@RunWith(RobolectricTestRunner.class)
public class CallScratchTest {
    private ActivityController<MainActivity> mainController;
    private MainActivity main;
    private ActivityController<CallActivity> callController;

    @Before
    public void registerAccount() throws ReflectiveOperationException {
        forgetEarlierActivities();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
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
        later(1);
        main.onBackPressed();
        later(1);
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // drops what the login started
        }
    }

    @Test
    public void screens() {
        CallActivity call = dial("bob", false);
        print("audio", call);
        broadcastIncoming(7, true);
        print("incoming beside", call);
        call.findViewById(R.id.ib_hold_and_answer_video).performClick(); idle();
        print("after hold and answer video", call);
        openOptions(call); print("options", call.getSupportFragmentManager().findFragmentByTag("options").requireView());
        click(sheet(call, "options"), call.getString(R.string.option_calls)); idle();
        print("calls", sheet(call, "calls"));
        sheet(call, "calls").findViewById(R.id.btn_conference).performClick(); idle();
        print("conference", call);
        openOptions2(call);
        print("conf options", sheet(call, "options"));
        click(sheet(call, "options"), call.getString(R.string.option_attended_transfer)); idle();
        print("attended", sheet(call, "slots"));
        call.findViewById(R.id.ib_conference_speaker).performClick(); idle();
        print("speaker", sheet(call, "speaker"));
    }

    private static void openOptions2(CallActivity call) {
        call.findViewById(R.id.conference_call_view).findViewById(R.id.ib_mic).performClick();
        idle();
    }

    private static void print(String title, android.app.Activity a) { print(title, a.getWindow().getDecorView()); }

    private static void print(String title, View v) {
        StringBuilder sb = new StringBuilder("SCREEN " + title + "\n");
        pr(v, "", sb);
        System.out.println(sb);
    }

    private static void pr(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "";
        try { if (view.getId() > 0) id = " #" + view.getResources().getResourceEntryName(view.getId()); } catch (RuntimeException e) { }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String cd = view.getContentDescription() != null ? " [" + view.getContentDescription() + "]" : "";
        out.append(indent).append(view.getClass().getSimpleName()).append(id).append(text).append(cd).append('\n');
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) pr(((ViewGroup) view).getChildAt(i), indent + "  ", out);
    }

    // Helpers ---------------------------------------------------------------------------------------------------
    /** Dials from the dial pad tab and starts the call screen with the intent the app sent. */
    private CallActivity dial(String number, boolean video) {
        ((TextView) main.findViewById(R.id.et_dial_number)).setText(number);
        main.findViewById(video ? R.id.ib_dial_video : R.id.ib_dial_audio).performClick();
        idle();
        return startedCallScreen();
    }

    /** A call to bob, then a second one to carol added from the add-call keypad. */
    private CallActivity twoCalls() {
        CallActivity call = dial("bob", false);
        option(call, R.string.option_add_call);
        View sheet = sheet(call, "add_call");
        ((TextView) sheet.findViewById(R.id.et_call_number)).setText("carol");
        sheet.findViewById(R.id.ib_call_number).performClick();
        idle();
        assertEquals(2, phone().calls.size());
        return call;
    }

    private CallActivity incoming(int callId, boolean video) {
        broadcastIncoming(callId, video);
        return startedCallScreen();
    }

    private static void broadcastIncoming(int callId, boolean video) {
        Intent intent = new Intent("welrivel.intent.VOIP.call").putExtra("call_id", callId).putExtra("acc_id", 0)
                .putExtra("isIncoming", true).putExtra("hasVideo", video).putExtra("STARTED_BY_SDK_SERVICE", false)
                .putExtra("remote_contact", "<sip:carol@example.com>");
        app().sendBroadcast(intent);
        idle();
    }

    private CallActivity startedCallScreen() {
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
        View shown = call.findViewById(R.id.video_call_view).getVisibility() == View.VISIBLE
                ? call.findViewById(R.id.ib_accept_call) : call.findViewById(R.id.ib_hold);
        shown.performClick();
        idle();
    }

    private static View sheet(CallActivity call, String tag) {
        DialogFragment sheet = (DialogFragment) call.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, sheet);
        return sheet.requireView();
    }

    private void edit(String row, String value) {
        click(main.getWindow().getDecorView(), row);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** ProcessLifecycleOwner lives as long as the JVM: forget the activities earlier tests left started. */
    private static void forgetEarlierActivities() throws ReflectiveOperationException {
        for (String field : new String[] {"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
            Field counter = ProcessLifecycleOwner.class.getDeclaredField(field);
            counter.setAccessible(true);
            counter.set(ProcessLifecycleOwner.get(), field.endsWith("Sent") ? (Object) true : (Object) 0);
        }
    }

    private static void assertShown(CallActivity call, int viewId) {
        int[] views = {R.id.audio_call_view, R.id.video_call_view, R.id.incoming_call_view, R.id.conference_call_view};
        for (int id : views) {
            assertEquals(call.getResources().getResourceEntryName(id), id == viewId ? View.VISIBLE : View.GONE,
                    call.findViewById(id).getVisibility());
        }
    }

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
