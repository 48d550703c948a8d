/*
 * Robolectric tests that drive MainActivity from its first start through login, the tabs, the
 * accounts list and an account's settings. Each test clicks views, edits settings through dialogs
 * and runs the main looper with step(), then checks what is on screen, which activities were
 * started, the dialog message, the engine's state from phone() and the account JSON saved in
 * shared preferences. The state built by earlier steps of a test (stored accounts, granted
 * permissions, the open screen, the latest dialog) carries into later steps, so the order of steps
 * within a test matters. The private helpers at the end find list rows by their visible text and
 * read or close dialogs. The tall window lets each RecyclerView lay out more of its rows, and
 * rowOf can only find rows that are laid out and visible.
 */
package org.welrivel.videosoftphone.ui;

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
import static org.welrivel.TestSupport.view;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.welrivel.videosoftphone.R;
import org.welrivel.videosoftphone.ui.call.CallActivity;
import org.welrivel.videosoftphone.ui.main.MainFragment;
import org.welrivel.videosoftphone.ui.main.accounts.AccountsFragment;
import org.welrivel.videosoftphone.ui.main.chats.ChatsFragment;
import org.welrivel.videosoftphone.ui.main.dialpad.DialPadFragment;
import org.welrivel.videosoftphone.ui.main.recents.RecentsFragment;
import org.welrivel.videosoftphone.ui.settings.SettingsFragment;

import unnamed.ContactsFragment;

/** J15–J27: the main screen, login, the accounts list and an account's settings, run from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MainJobsTest {

    /**
     * Granted before any step that switches an account on; without them activation asks for
     * permissions instead of registering, as activationFailuresAreShownAndLeaveTheAccountInactive
     * shows.
     */
    private static final String[] SIP_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.USE_SIP,
            Manifest.permission.BLUETOOTH_CONNECT};

    // J15
    @Test
    public void mainActivityTakesItsThemeShowsProgressIgnoresBackWhileBusyAndReturnsToTheCall() {
        // The controller is kept so the same activity can later be paused and resumed.
        ActivityController<MainActivity> controller = startMain();
        MainActivity activity = controller.get();
        // With no dark_theme flag stored, colorPrimary resolves to R.color.primary; the end of the
        // test compares this with the dark theme.
        assertEquals(activity.getColor(R.color.primary), primaryColor(activity));

        shadowOf(app()).grantPermissions(SIP_PERMISSIONS);
        login(activity, "alice");
        edit(activity, R.string.password, "secret");
        edit(activity, R.string.domain, "sip.example.com");
        // Switching the account on shows the progress overlay while the engine registers.
        rowOf(activity, R.string.state).performClick();
        View progress = view(activity, R.id.fl_progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Pressed while the overlay shows; finding items_list afterwards proves the settings
        // screen stayed.
        activity.onBackPressed();
        step();
        assertEquals(View.GONE, progress.getVisibility());
        assertNotNull("back was ignored while busy", view(activity, R.id.items_list));

        // Now nothing is busy, so back leaves the settings for the main screen with the dial pad.
        activity.onBackPressed();
        step();
        ((EditText) view(activity, R.id.et_dial_number)).setText("100");
        view(activity, R.id.ib_dial_audio).performClick();
        step();
        assertStarted(CallActivity.class.getName());
        // While the call runs, a pause and resume of the main screen starts CallActivity again.
        controller.pause().resume();
        assertStarted(CallActivity.class.getName());

        // commit writes the flag before the next activity is built; that fresh activity then
        // resolves colorPrimary to primary_light.
        app().getSharedPreferences("KEY_PREFERENCES_APP", 0).edit().putBoolean("dark_theme", true).commit();
        MainActivity night = startMain().get();
        assertEquals(night.getColor(R.color.primary_light), primaryColor(night));
    }

    // J16
    @Test
    public void dialIntentPutsItsNumberOnTheDialPad() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_DIAL, Uri.parse("tel:999"))).setup().get();
        login(first, "alice"); // no account yet: the number waits through the log-in
        first.onBackPressed();
        step();
        // The number from the first intent survived the login and now shows on the dial pad.
        assertEquals("999", text(first, R.id.et_dial_number));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5551234"))).setup();
        MainActivity activity = controller.get();
        step(); // past the tab's re-selection 300 ms after the main screen's view is made
        assertTrue(currentTab(activity) instanceof DialPadFragment);
        assertEquals("5551234", text(activity, R.id.et_dial_number));
        // A new intent while the activity runs replaces the number on the dial pad.
        controller.pause().newIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:321"))).resume();
        step();
        assertEquals("321", text(activity, R.id.et_dial_number));
        // Leaves the dial pad so the next intent has to bring it back.
        tab(activity, R.id.navigation_accounts);

        // ACTION_VIEW with a tel: uri is handled like ACTION_DIAL: dial pad tab and number.
        controller.pause().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:5551234"))).resume();
        step();
        assertTrue(currentTab(activity) instanceof DialPadFragment);
        assertEquals("5551234", text(activity, R.id.et_dial_number));

        // A data string that does not split into exactly two parts is no number; the extra wins.
        controller.pause().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("sip:bob@pbx:5060"))).resume();
        // Checked straight after newIntent, with no resume or step.
        assertFalse(activity.hasPendingNumber());
        // Here the data splits into two parts, sip and carol, yet pendingNumber is 777, taken from
        // the number extra.
        controller.newIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("sip:carol")).putExtra("number", "777"));
        assertEquals("777", activity.viewModel.pendingNumber);
    }

    // J17
    @Test
    public void mainScreenRoutesToLoginOrTabsAndTheBottomTabsSwitchTheScreen() {
        MainActivity first = startMain().get();
        // With no stored account the activity opens on the login screen.
        assertNotNull("no account: login screen", view(first, R.id.btn_login));
        login(first, "alice");

        // A second activity, started once an account is stored, opens on the main screen with the
        // dial pad tab.
        MainActivity activity = startMain().get();
        step();
        assertTrue(currentScreen(activity) instanceof MainFragment);
        assertTrue(currentTab(activity) instanceof DialPadFragment);
        // tabs and screens are parallel arrays: tab i must show an instance of screens[i], and the
        // last entry returns to the dial pad.
        int[] tabs = {R.id.navigation_recents, R.id.navigation_contacts, R.id.navigation_messages,
                R.id.navigation_accounts, R.id.navigation_numpad};
        Class<?>[] screens = {RecentsFragment.class, ContactsFragment.class, ChatsFragment.class,
                AccountsFragment.class, DialPadFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tab(activity, tabs[i]);
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(currentTab(activity)));
        }
    }

    // J18
    @Test
    public void startUpAsksForContactsThenBatteryExemptionAndShowsErrors() {
        MainActivity activity = startMain().get();
        login(activity, "alice");
        activity.onBackPressed();
        step();
        // Once logged in and back on the main screen, contacts permission is the first one asked
        // for.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);
        // Robolectric records the request but never answers it, so the denial is fed in by hand;
        // it leads on to the battery optimisation request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        step();
        assertStarted(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);

        // An error of the main screen (MainEvent.ShowError): a call with no active account.
        shadowOf(app()).grantPermissions(SIP_PERMISSIONS);
        ((EditText) view(activity, R.id.et_dial_number)).setText("100");
        // The account was never switched on, so the call is refused with the
        // call_no_active_account dialog.
        view(activity, R.id.ib_dial_audio).performClick();
        step();
        assertEquals(activity.getString(R.string.call_no_active_account), dialogMessage());
    }

    // J19
    @Test
    public void loginCreatesTheAccountAndOpensItsSettingsOtherButtonsOpenTheSiteAndSettings() {
        MainActivity activity = startMain().get();
        view(activity, R.id.btn_link).performClick();
        // The link button opens a web page through an ACTION_VIEW intent.
        assertStarted(Intent.ACTION_VIEW);

        login(activity, "alice");
        assertEquals("alice", valueOf(activity, R.string.username));
        // The account is saved as JSON in preferences right after login.
        assertTrue(stored().contains("\"login\":\"alice\""));

        // Once logged in, the login screen that "add account" opens leads to the settings.
        activity.onBackPressed();
        step();
        tab(activity, R.id.navigation_accounts);
        rowOf(activity, R.string.add_account).performClick();
        step();
        // With an account already stored, the login screen's settings button leads to
        // SettingsFragment.
        view(activity, R.id.btn_settings).performClick();
        step();
        assertTrue(currentScreen(activity) instanceof SettingsFragment);
    }

    @Test
    public void loginRefusesAnEmptyNameAndAnAccountThatExists() {
        MainActivity activity = startMain().get();
        // A name of spaces only is refused like an empty one, and nothing is stored.
        login(activity, "  ");
        assertEquals(activity.getString(R.string.input_username), dialogMessage());
        assertFalse(stored().contains("login"));

        login(activity, "alice");
        step();
        activity.onBackPressed();
        step();
        tab(activity, R.id.navigation_accounts);
        rowOf(activity, R.string.add_account).performClick();
        step();
        // The same name a second time is refused, and the login screen stays open.
        login(activity, "alice");
        assertEquals(activity.getString(R.string.account_already_exists), dialogMessage());
        assertNotNull(view(activity, R.id.btn_login));
    }

    // J20
    @Test
    public void accountsListShowsEachAccountWithItsStatusAndAnAddRow() {
        MainActivity activity = startMain().get();
        registered(activity, "alice");
        tab(activity, R.id.navigation_accounts);
        RecyclerView list = view(activity, R.id.accounts_list);
        // Two items: the single account's row plus the add row.
        assertEquals(2, list.getAdapter().getItemCount());
        View row = rowOf(activity, "alice@sip.example.com");
        assertEquals(activity.getString(R.string.status_registered), text(row, R.id.tv_account_status));
        assertNotNull(rowOf(activity, activity.getString(R.string.add_account)));

        // The server drops the registration: the row follows without any tap.
        phone().registrationListener.onRegistrationFailed(0, 403, "Forbidden");
        step();
        assertEquals("403: Forbidden", text(rowOf(activity, "alice@sip.example.com"), R.id.tv_account_status));
    }

    // J21, J23
    @Test
    public void anotherAccountIsAddedAndEitherCanBeMadePrimary() {
        MainActivity activity = startMain().get();
        login(activity, "alice");
        activity.onBackPressed();
        step();
        tab(activity, R.id.navigation_accounts);
        rowOf(activity, R.string.add_account).performClick();
        step();
        login(activity, "bob");
        assertEquals("bob", valueOf(activity, R.string.username));
        activity.onBackPressed();
        step();
        tab(activity, R.id.navigation_accounts);
        // Three items: alice, bob and the add row.
        assertEquals(3, ((RecyclerView) view(activity, R.id.accounts_list)).getAdapter().getItemCount());
        // The newly added bob, at index 1, became the primary account.
        assertTrue(stored().contains("\"primaryAccountIndex\":1"));
        assertTrue(((CompoundButton) rowOf(activity, "bob").findViewById(R.id.rb_primary)).isChecked());

        // Choosing alice's radio button moves primary to index 0 and unchecks bob's.
        rowOf(activity, "alice").findViewById(R.id.rb_primary).performClick();
        step();
        assertTrue(stored().contains("\"primaryAccountIndex\":0"));
        assertTrue(((CompoundButton) rowOf(activity, "alice").findViewById(R.id.rb_primary)).isChecked());
        assertFalse(((CompoundButton) rowOf(activity, "bob").findViewById(R.id.rb_primary)).isChecked());
    }

    // J22
    @Test
    public void theActiveSwitchRegistersAndUnregistersThroughTheEngine() {
        MainActivity activity = startMain().get();
        login(activity, "alice");
        edit(activity, R.string.password, "secret");
        edit(activity, R.string.domain, "sip.example.com");
        activity.onBackPressed();
        step();
        shadowOf(app()).grantPermissions(SIP_PERMISSIONS);
        tab(activity, R.id.navigation_accounts);

        // The first tap registers the account through the engine, which receives the domain as
        // account 0.
        rowOf(activity, "alice").findViewById(R.id.sw_active).performClick();
        step();
        assertTrue(phone().isActive());
        assertEquals("sip.example.com", phone().getConfig().getAccountDomain(0));
        assertEquals(activity.getString(R.string.status_registered), text(rowOf(activity, "alice"), R.id.tv_account_status));

        // The second tap unregisters; no other account is active, so the engine stops too.
        rowOf(activity, "alice").findViewById(R.id.sw_active).performClick();
        step();
        assertFalse("the last active account gone: the engine is destroyed", phone().isActive());
        assertEquals(activity.getString(R.string.disabled), text(rowOf(activity, "alice"), R.id.tv_account_status));
        assertFalse(((CompoundButton) rowOf(activity, "alice").findViewById(R.id.sw_active)).isChecked());
        // Switching off shows no error dialog.
        assertNull(dialogMessage());
    }

    @Test
    public void activationFailuresAreShownAndLeaveTheAccountInactive() {
        MainActivity activity = startMain().get();
        login(activity, "alice");
        activity.onBackPressed();
        step();
        tab(activity, R.id.navigation_accounts);

        // No password or domain yet, so activation is refused with please_fill_all_fields.
        rowOf(activity, "alice").findViewById(R.id.sw_active).performClick();
        step();
        assertEquals(activity.getString(R.string.please_fill_all_fields), dialogMessage());

        // Tapping the row itself opens its settings, where the fields get filled in.
        rowOf(activity, "alice").performClick();
        step();
        edit(activity, R.string.password, "secret");
        edit(activity, R.string.domain, "sip.example.com");
        activity.onBackPressed();
        step();
        tab(activity, R.id.navigation_accounts);
        rowOf(activity, "alice").findViewById(R.id.sw_active).performClick();
        step();
        // Permissions are not granted yet, so activation asks for them; denying shows
        // permissions_not_granted.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        step();
        assertEquals(activity.getString(R.string.permissions_not_granted), dialogMessage());

        shadowOf(app()).grantPermissions(SIP_PERMISSIONS);
        ConnectivityManager network = app().getSystemService(ConnectivityManager.class);
        // A null active network makes the device look offline, so activation fails with
        // no_internet and the account stays inactive both in storage and in the engine.
        shadowOf(network).setActiveNetworkInfo(null);
        rowOf(activity, "alice").findViewById(R.id.sw_active).performClick();
        step();
        assertEquals(activity.getString(R.string.no_internet), dialogMessage());
        assertFalse(stored().contains("\"isActive\":true"));
        assertFalse(phone().isActive());
    }

    // J24, J25
    @Test
    public void anAccountRowOpensItsSettingsWhoseTogglesReRegisterAndStatusRowInforms() {
        MainActivity activity = startMain().get();
        registered(activity, "alice");
        tab(activity, R.id.navigation_accounts);
        rowOf(activity, "alice").performClick();
        step();
        assertEquals("alice", valueOf(activity, R.string.username));
        // After registration the engine's config holds 300 as account 0's expire value.
        assertEquals(300, phone().getConfig().getAccountExpire(0));

        // Disabling registration registers again with expire 0 and hides the expire row, so rowOf
        // finds no row for it.
        rowOf(activity, R.string.disable_registration).performClick();
        step();
        assertTrue(((CompoundButton) rowOf(activity, R.string.disable_registration).findViewById(R.id.sw_toggle)).isChecked());
        assertEquals("registered again without expiry", 0, phone().getConfig().getAccountExpire(0));
        assertNull("the expire row is hidden", rowOf(activity, activity.getString(R.string.expire_timeout)));

        // The row showing the status opens a dialog with that same status text.
        rowOf(activity, activity.getString(R.string.status_registered)).performClick();
        assertEquals(activity.getString(R.string.status_registered), dialogMessage());
    }

    // J26
    @Test
    public void editedFieldsAreSavedAndReRegisteredAndDuplicatesRefused() {
        MainActivity activity = startMain().get();
        registered(activity, "alice");
        tab(activity, R.id.navigation_accounts);
        rowOf(activity, "alice").performClick();
        step();
        // The new expire value is saved, shown and pushed into the engine config.
        edit(activity, R.string.expire_timeout, "600");
        assertEquals("600", valueOf(activity, R.string.expire_timeout));
        assertEquals(600, phone().getConfig().getAccountExpire(0));
        // An empty value is ignored: 600 stays, and no progress overlay appears.
        edit(activity, R.string.expire_timeout, "");
        assertEquals("600", valueOf(activity, R.string.expire_timeout));
        assertEquals(View.GONE, view(activity, R.id.fl_progress).getVisibility());
        edit(activity, R.string.display_name, "Alice A");
        assertEquals("Alice A", valueOf(activity, R.string.display_name));
        activity.onBackPressed();
        step();

        tab(activity, R.id.navigation_accounts);
        rowOf(activity, R.string.add_account).performClick();
        step();
        login(activity, "bob");
        edit(activity, R.string.username, "alice");
        edit(activity, R.string.domain, "sip.example.com");
        assertEquals(activity.getString(R.string.account_already_exists), dialogMessage());
        assertEquals(activity.getString(R.string.not_set), valueOf(activity, R.string.domain));
    }

    // J27
    @Test
    public void deletingTheLastAccountUnregistersItAndLeadsToLogin() {
        MainActivity activity = startMain().get();
        registered(activity, "alice");
        tab(activity, R.id.navigation_accounts);
        rowOf(activity, "alice").performClick();
        step();
        // Deleting the only account stops the engine, removes it from storage and shows the login
        // screen.
        rowOf(activity, R.string.delete_account).performClick();
        step();
        assertFalse(phone().isActive());
        assertFalse(stored().contains("alice"));
        assertNotNull(view(activity, R.id.btn_login));
    }

    // ----------------------------------------------------------------------------------------------------------------

    /** Logs in, fills in password and domain, switches the account on (permissions granted) and goes back to main. */
    private static void registered(MainActivity activity, String name) {
        shadowOf(app()).grantPermissions(SIP_PERMISSIONS);
        login(activity, name);
        edit(activity, R.string.password, "secret");
        edit(activity, R.string.domain, "sip.example.com");
        // Tapping the state row switches the new account on while the permissions are granted.
        rowOf(activity, R.string.state).performClick();
        step();
        activity.onBackPressed();
        step();
    }

    /** Runs the main looper, its delayed tasks (the first tab, the engine's answers) included. */
    private static void step() {
        // Runs tasks posted up to two seconds ahead, which covers the tab re-selection posted 300
        // ms after the main screen's view is made.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private static void tab(MainActivity activity, int id) {
        view(activity, id).performClick();
        step();
    }

    private static void edit(MainActivity activity, int title, String value) {
        rowOf(activity, title).performClick();
        // Lets the edit dialog show before it is taken as the latest dialog.
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(value);
        // OK saves the value; step lets the work it triggers, such as registering again, finish.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        step();
    }

    /** The message of the dialog on screen (which is then closed), or null. */
    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be an old, dismissed one, so a dialog that is not showing counts
        // as none.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // Closing it keeps a later call from reading the same message again.
        dialog.dismiss();
        return message;
    }

    /** Some activity started since the last look is the given one (by action or class); the record is cleared. */
    private static void assertStarted(String what) {
        StringBuilder started = new StringBuilder();
        // Pops started intents one by one until none are left, so each call sees only what was
        // started since the previous one.
        for (Intent intent; (intent = shadowOf(app()).getNextStartedActivity()) != null; ) {
            boolean match = what.equals(intent.getAction())
                    || intent.getComponent() != null && what.equals(intent.getComponent().getClassName());
            // A match adds a + and any other intent adds its text, so a failure message lists what
            // was started instead.
            started.append(match ? "" : intent.toString()).append(match ? "+" : " ");
        }
        assertTrue(what + " not started: " + started, started.indexOf("+") >= 0);
    }

    private static String stored() {
        // Returns an empty string when no account was ever saved, so contains checks still work
        // before login.
        return app().getSharedPreferences("KEY_PREFERENCES_ABTO", 0).getString("sip_accounts", "");
    }

    private static int primaryColor(MainActivity activity) {
        TypedValue value = new TypedValue();
        // Passing true follows the attribute through references down to the final colour value.
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }

    private static Fragment currentScreen(MainActivity activity) {
        // The nav host's primary navigation fragment is the destination now shown.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Fragment currentTab(MainActivity activity) {
        // The tab is the fragment held in fl_container inside the current screen.
        return currentScreen(activity).getChildFragmentManager().findFragmentById(R.id.fl_container);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The subtitle of an account settings row. */
    private static String valueOf(MainActivity activity, int title) {
        return text(rowOf(activity, title), R.id.tv_subtitle);
    }

    private static View rowOf(MainActivity activity, int text) {
        return rowOf(activity, activity.getString(text));
    }

    /** The list row holding a text that starts with the given one, or null. */
    private static View rowOf(MainActivity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        // Climbs from the text view to the view whose parent is a RecyclerView, which is the whole
        // row, so clicks reach the row's own handler.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, String text) {
        // Invisible and gone subtrees are skipped, which is why a hidden row, like the expire row,
        // comes back as null.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order; the first text that matches wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
