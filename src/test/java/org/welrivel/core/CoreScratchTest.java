package org.welrivel.core;

import static org.robolectric.Shadows.shadowOf;
import static org.welrivel.TestSupport.*;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.welrivel.videosoftphone.R;
import org.welrivel.videosoftphone.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h1600dp")
public class CoreScratchTest {

    @Test
    public void flow() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.USE_SIP, Manifest.permission.BLUETOOTH_CONNECT);
        MainActivity a = startMain().get();
        login(a, "alice");
        step();
        edit(a, "Password", "secret");
        edit(a, "Domain", "sip.example.com");
        row(a, "State");
        step();
        dump("after activate", a);
        System.out.println("phone active " + phone().isActive());
        a.onBackPressed();
        step();
        view(a, R.id.navigation_accounts).performClick();
        step();
        dump("accounts tab", a);
        phone().registrationListener.onRegistrationFailed(0, 403, "Forbidden");
        step();
        dump("after 403", a);
        phone().networkEventListener.onNetworkStateChanged(false, "wifi");
        step();
        dump("after lost", a);
        // incoming call foreground
        Intent call = new Intent("welrivel.intent.VOIP.call").putExtra("isIncoming", true).putExtra("acc_id", 0)
                .putExtra("call_id", 5).putExtra("remote_contact", "<sip:bob@sip.example.com>").putExtra("hasVideo", true);
        app().sendBroadcast(call);
        step();
        Intent started = shadowOf(app()).getNextStartedActivity();
        System.out.println("STARTED " + started + " " + (started == null ? "" : started.getExtras()));
        // remote cancels
        app().sendBroadcast(new Intent("welrivel.intent.VOIP.call").putExtra("call_id", 5).putExtra("code", -1));
        step();
        notes("after cancel");
        phone().inMessageListener.onTextMessageReceived("hello", "<sip:carol@sip.example.com>", "<sip:alice@sip.example.com>");
        step();
        notes("after message");
    }

    static void notes(String t) {
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        for (android.service.notification.StatusBarNotification n : shadowOf(nm).getActiveNotifications()) {
            Notification no = n.getNotification();
            System.out.println("NOTE " + t + " id=" + n.getId() + " title=" + no.extras.get(Notification.EXTRA_TITLE)
                    + " text=" + no.extras.get(Notification.EXTRA_TEXT) + " actions=" + (no.actions == null ? 0 : no.actions.length));
        }
    }

    static void step() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    static View rowOf(MainActivity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static void row(MainActivity a, String text) {
        rowOf(a, text).performClick();
        idle();
    }

    static void edit(MainActivity a, String title, String value) {
        row(a, title);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(android.R.id.edit)).setText(value);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        step();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    static void dump(String title, MainActivity a) {
        StringBuilder sb = new StringBuilder("==== " + title + "\n");
        print(a.getWindow().getDecorView(), "", sb);
        System.out.println(sb);
    }

    private static void print(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof com.google.android.material.bottomnavigation.BottomNavigationView) return;
        String id = "";
        if (view.getId() > 0) try { id = " #" + view.getResources().getResourceEntryName(view.getId()); } catch (RuntimeException e) { }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) { out.append(indent).append(view.getClass().getSimpleName()).append(id).append(text).append('\n'); indent += "  "; }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent, out);
        }
    }
}
