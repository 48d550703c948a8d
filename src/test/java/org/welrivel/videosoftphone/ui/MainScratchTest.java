package org.welrivel.videosoftphone.ui;

import static org.robolectric.Shadows.shadowOf;
import static org.welrivel.TestSupport.*;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.welrivel.videosoftphone.R;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h1600dp")
public class MainScratchTest {

    @Test
    public void flow() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.USE_SIP, Manifest.permission.BLUETOOTH_CONNECT);
        MainActivity a = startMain().get();
        dump("start", a);
        login(a, "alice");
        step();
        dump("after login", a);
        dlg("after login");
        edit(a, "Password", "secret");
        edit(a, "Domain", "sip.example.com");
        row(a, "State");
        step();
        dump("after activate", a);
        dlg("after activate");
        edit(a, "Expire timeout", "600");
        step();
        dump("after expire", a);
        System.out.println("phone active " + phone().isActive());
        a.onBackPressed();
        step();
        dump("after back", a);
        dlg("after back");
        view(a, R.id.navigation_accounts).performClick();
        step();
        dump("accounts tab", a);
        row(a, "Add account");
        step();
        dump("add account", a);
        login(a, "bob");
        step();
        dump("after login bob", a);
        a.onBackPressed();
        step();
        view(a, R.id.navigation_accounts).performClick();
        step();
        dump("accounts tab 2", a);
        rowOf(a, "alice").findViewById(R.id.rb_primary).performClick();
        step();
        dump("primary alice", a);
        rowOf(a, "alice").findViewById(R.id.sw_active).performClick();
        step();
        dump("deactivate alice", a);
        dlg("deactivate");
        rowOf(a, "bob").performClick();
        step();
        dump("bob settings", a);
        row(a, "Delete account");
        step();
        dump("after delete", a);
        a.onBackPressed();
        step();
        dump("after back 2", a);
    }

    static void step() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    static void dlg(String t) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            TextView m = d.findViewById(android.R.id.message);
            System.out.println("DIALOG " + t + ": " + (m == null ? d : m.getText()));
            d.dismiss();
        } else System.out.println("DIALOG " + t + ": none");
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
        if (view instanceof android.widget.CompoundButton) text += ((android.widget.CompoundButton) view).isChecked() ? " [x]" : " [ ]";
        if (!id.isEmpty() || !text.isEmpty()) { out.append(indent).append(view.getClass().getSimpleName()).append(id).append(text).append('\n'); indent += "  "; }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent, out);
        }
    }
}
