/*
 * Opens the settings screen along the user's path, then checks that each setting's shown value and
 * the engine configuration from phone().getConfig() change together. The @Before method logs in,
 * registers, walks to settings, keeps the config object and wraps the app's registration listener,
 * so every later onRegistered call is counted. Tests find setting rows by their title text, give
 * input and choices through dialogs, and read back row values, switches and config getters. The
 * h3000dp qualifier gives the RecyclerView a screen tall enough to lay out all the rows the tests
 * search by text.
 */
package org.welrivel.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.welrivel.TestSupport.app;
import static org.welrivel.TestSupport.idle;
import static org.welrivel.TestSupport.login;
import static org.welrivel.TestSupport.phone;
import static org.welrivel.TestSupport.startMain;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.welrivel.sdk.AbtoPhoneCfg;
import org.welrivel.sdk.OnRegistrationListener;
import org.welrivel.utils.Log;
import org.welrivel.utils.codec.Codec;
import org.welrivel.utils.network.NetworkType;
import org.welrivel.videosoftphone.R;
import org.welrivel.videosoftphone.ui.MainActivity;

/** J53–J59: the settings screen, opened as a user does with a registered account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class SettingsJobsTest {

    /**
     * activity() reads this controller afresh each time, because the dark-theme test shows that
     * controller.get() returns a new activity after the theme change.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Kept from phone() once settings are open; tests read the screen's changes from this object.
     */
    private AbtoPhoneCfg cfg;
    /**
     * Counts onRegistered calls made after setup; j59 resets it to zero before acting.
     */
    private int registrations;

    /** Logs in, registers the account, then main screen → Accounts → Add account → Settings. */
    @Before
    public void openSettings() {
        controller = startMain();
        login(activity(), "user@domain");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.USE_SIP, Manifest.permission.BLUETOOTH_CONNECT);
        // Password and Domain are set on the login screen, and tapping State registers; the
        // Registered text must then appear somewhere in the window.
        input("Password", "secret");
        input("Domain", "domain");
        click("State");
        assertTrue(text(activity().getWindow().getDecorView(), "Registered") != null);
        activity().findViewById(R.id.back_button).performClick();
        idle();
        ((BottomNavigationView) activity().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_accounts);
        idle();
        click("Add account");
        // On the add-account screen, btn_settings opens the settings list.
        activity().findViewById(R.id.btn_settings).performClick();
        idle();
        cfg = phone().getConfig();
        OnRegistrationListener appListener = phone().registrationListener;
        // Installed after setup's own registration, so the count covers only re-registrations the
        // tests cause. Every callback is still forwarded to the app's listener.
        phone().registrationListener = new OnRegistrationListener() {
            public void onRegistered(long accId) {
                registrations++;
                appListener.onRegistered(accId);
            }

            public void onRegistrationFailed(long accId, int statusCode, String statusText) {
                appListener.onRegistrationFailed(accId, statusCode, statusText);
            }

            public void onUnRegistered(long accId) {
                appListener.onUnRegistered(accId);
            }
        };
    }

    @Test
    public void j53_listShowsTheSettingsAndTheNavigationButtonLeaves() {
        // The SIP port is compared with the config's current value, and the other rows with fixed
        // defaults.
        assertEquals(String.valueOf(cfg.getSipPort()), value("SIP port"));
        assertEquals("30 sec.", value("Keep-alive interval"));
        assertEquals("UDP", value("Signaling transport"));
        assertEquals("PCMU, PCMA, G729, GSM, SILK_12000, SILK_24000", value("Audio codecs"));
        assertEquals("System ringtone", value("Ringtone"));
        assertEquals("Version 1.0 (SDK 2022.03.08)", value("Video Softphone"));
        assertFalse(checked("Enable STUN"));
        // The navigation button leaves settings for the screen that holds btn_settings.
        activity().findViewById(R.id.navigation_button).performClick();
        idle();
        assertTrue(activity().findViewById(R.id.btn_settings) != null);
    }

    @Test
    public void j54_transportPortAndKeepAliveReachTheEngineAndReRegister() {
        // Position 1 of the transport choices is TCP. The keep-alive entered next is stored for
        // TCP only, so UDP keeps 30.
        choose("Signaling transport", 1);
        input("SIP port", "5070");
        input("Keep-alive interval", "45");
        assertEquals(AbtoPhoneCfg.SignalingTransportType.TCP, cfg.getSignalingTransport());
        assertEquals(5070, cfg.getSipPort());
        assertEquals(45, cfg.getKeepAliveInterval(AbtoPhoneCfg.SignalingTransportType.TCP));
        assertEquals(30, cfg.getKeepAliveInterval(AbtoPhoneCfg.SignalingTransportType.UDP));
        // Three changes, three re-registrations: one each for transport, port and keep-alive.
        assertEquals(3, registrations);
        assertEquals("TCP", value("Signaling transport"));
        assertEquals("45 sec.", value("Keep-alive interval"));
        input("Keep-alive interval", ""); // an emptied field saves nothing
        assertEquals("45 sec.", value("Keep-alive interval"));
    }

    @Test
    public void j54_anOutOfRangePortIsRefused() {
        input("SIP port", "5070");
        // 70000 and 65536 are above 65535 and -5 is negative; each is refused, leaving the 5070
        // from the first input.
        input("SIP port", "70000");
        input("SIP port", "65536");
        input("SIP port", "-5");
        assertEquals(5070, cfg.getSipPort());
        assertEquals("5070", value("SIP port"));
    }

    @Test
    public void j54_togglesAndNetworkTypesReachTheEngineAndReRegister() {
        click("Enable STUN");
        assertTrue(cfg.isSTUNEnabled());
        assertTrue(checked("Enable STUN"));
        click("Network types");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Ticks the second entry of the multi-choice network dialog before OK. Together with the
        // STUN toggle, this gives two re-registrations.
        shadowOf(dialog.getListView()).performItemClick(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(cfg.isNetworkSelected(NetworkType.values()[1]));
        assertEquals(2, registrations);
    }

    @Test
    public void j55_reorderedAndUntickedCodecsBecomePriorities() {
        click("Audio codecs");
        assertEquals("Audio codecs", ((TextView) activity().findViewById(R.id.title)).getText().toString());
        RecyclerView list = activity().findViewById(R.id.codecs_list);
        // What ItemTouchHelper does when the third row is dragged to the top.
        ItemTouchHelper.Callback drag = ReflectionHelpers.getField(list.getItemDecorationAt(0), "mCallback");
        drag.onMove(list, list.findViewHolderForAdapterPosition(2), list.findViewHolderForAdapterPosition(0));
        idle();
        // After the move the order is G729, PCMU, PCMA, …, so tapping row 1 unticks PCMU.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Leaving the codecs screen with back applies the list once, causing one re-registration.
        activity().findViewById(R.id.back_button).performClick();
        idle();
        // Ticked codecs count down from 250 in list order, so G729 gets 250 and PCMA 249; the
        // unticked PCMU gets 0 and drops out of the shown list.
        assertEquals(250, cfg.getCodecPriority(Codec.G729));
        assertEquals(0, cfg.getCodecPriority(Codec.PCMU));
        assertEquals(249, cfg.getCodecPriority(Codec.PCMA));
        assertEquals(1, registrations);
        assertEquals("G729, PCMA, GSM, SILK_12000, SILK_24000", value("Audio codecs"));
    }

    @Test
    public void j56_thePickedRingtoneIsSetAndACancelledPickChangesNothing() {
        Intent picked = new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI,
                Uri.parse("file:///media/tones/bell.mp3"));
        // A cancelled pick leaves the ringtone unchanged even though it carries a URI. Only
        // RESULT_OK stores the URI, and the row shows its last segment, bell.mp3.
        pickRingtone(Activity.RESULT_CANCELED, picked);
        assertEquals("System ringtone", value("Ringtone"));
        pickRingtone(Activity.RESULT_OK, picked);
        assertEquals("file:///media/tones/bell.mp3", cfg.getRingtone());
        assertEquals("bell.mp3", value("Ringtone"));
    }

    @Test
    public void j57_logLevelAndWritingToFile() {
        // Position 2 of the log-level list sets Log to level 3, and the row shows 3.
        choose("Log level", 2);
        assertEquals(3, Log.getLogLevel());
        assertEquals("3", value("Log level"));
        // The write-to-file switch is flipped from whatever state it starts in, then flipped back.
        boolean writing = checked("Write logs to file");
        click("Write logs to file");
        assertEquals(!writing, checked("Write logs to file"));
        click("Write logs to file");
        assertEquals(writing, checked("Write logs to file"));
    }

    @Test
    public void j58_darkThemeRecreatesTheActivityWithTheNightStyle() {
        MainActivity day = activity();
        // Theme resource ids are compared as raw values: dark on recreates the activity with the
        // second id, and dark off returns to the first.
        assertEquals(0x7f120120, day.getThemeResId());
        click("Dark theme");
        assertTrue(activity() != day);
        assertEquals(0x7f12012e, activity().getThemeResId());
        assertTrue(checked("Dark theme"));
        click("Dark theme");
        assertEquals(0x7f120120, activity().getThemeResId());
    }

    @Test
    public void j59_restoreDefaultsPutsTheDefaultsBackAndReRegisters() {
        // Changes two settings and resets the count; the action button then restores defaults with
        // a single re-registration.
        input("Keep-alive interval", "45");
        choose("Signaling transport", 2);
        registrations = 0;
        activity().findViewById(R.id.action_button).performClick();
        idle();
        assertEquals(AbtoPhoneCfg.SignalingTransportType.UDP, cfg.getSignalingTransport());
        assertEquals(30, cfg.getKeepAliveInterval(AbtoPhoneCfg.SignalingTransportType.UDP));
        assertEquals(1, registrations);
        assertEquals("UDP", value("Signaling transport"));
        assertEquals("30 sec.", value("Keep-alive interval"));
    }

    private MainActivity activity() {
        return controller.get();
    }

    /** The list row (or the whole row of an account-settings list) that shows title. */
    private View row(String title) {
        // Climbs from the title text to the view directly inside a RecyclerView, which is the
        // whole row.
        View view = text(activity().getWindow().getDecorView(), title);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View text(View view, String text) {
        // Depth-first search for the first TextView whose entire text equals the given text;
        // returns null when none matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String value(String title) {
        // Reads the row's setting_value text, for example "30 sec." for the keep-alive row.
        return ((TextView) row(title).findViewById(R.id.setting_value)).getText().toString();
    }

    private boolean checked(String title) {
        return ((CompoundButton) row(title).findViewById(R.id.setting_switch)).isChecked();
    }

    private void click(String title) {
        row(title).performClick();
        idle();
    }

    private void input(String title, String text) {
        // Opens the row's edit dialog, replaces the text and confirms; an empty text is confirmed
        // as well.
        click(title);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps the ringtone row; the picker (ShadowActivity records it) answers with resultCode and data. */
    private void pickRingtone(int resultCode, Intent data) {
        // The picker never runs; its result is delivered straight to the activity against the
        // recorded intent.
        click("Ringtone");
        ShadowActivity shadow = shadowOf(activity());
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.getAction());
        shadow.receiveResult(picker.intent, resultCode, data);
        idle();
    }

    private void choose(String title, int position) {
        // Picks a list position in the latest dialog; no OK press is needed for these choice
        // lists.
        click(title);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(position);
        idle();
    }
}
