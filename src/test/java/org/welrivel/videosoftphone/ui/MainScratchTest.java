package org.welrivel.videosoftphone.ui;

import static org.welrivel.TestSupport.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainScratchTest {

    @Test
    public void flow() {
        MainActivity a = startMain().get();
        dump("start", a);
        login(a, "alice@example.com");
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        dump("after login", a);
        System.out.println("accounts: " + app().getSharedPreferences("sip_accounts_prefs", 0).getAll());
        a.onBackPressed();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        dump("after back", a);
    }

    static void dump(String title, MainActivity a) {
        StringBuilder sb = new StringBuilder("==== " + title + "\n");
        print(a.getWindow().getDecorView(), "", sb);
        System.out.println(sb);
    }

    private static void print(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (view.getId() > 0) try { id = " #" + view.getResources().getResourceEntryName(view.getId()); } catch (RuntimeException e) { }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.append(indent).append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
        indent += "  ";
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent, out);
        }
    }
}
