package org.welrivel.settings;

import static org.welrivel.TestSupport.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.welrivel.videosoftphone.R;
import org.welrivel.videosoftphone.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ScratchSettingsTest {

    @Test
    public void scratch() {
        MainActivity activity = startMain().get();
        login(activity, "user@domain");
        dump(activity, "after login");
        System.out.println("active " + phone().isActive());
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.loginFragment);
        idle();
        activity.findViewById(R.id.btn_settings).performClick();
        idle();
        dump(activity, "settings");
    }

    static void dump(MainActivity a, String title) {
        StringBuilder sb = new StringBuilder("=== " + title + "\n");
        print(a.getWindow().getDecorView(), "", sb);
        System.out.println(sb);
    }

    private static void print(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "";
        try { if (view.getId() > 0) id = " #" + view.getResources().getResourceEntryName(view.getId()); } catch (RuntimeException e) { }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (view instanceof android.widget.CompoundButton) text += ((android.widget.CompoundButton) view).isChecked() ? " [x]" : " [ ]";
        if (!id.isEmpty() || !text.isEmpty()) { out.append(indent).append(view.getClass().getSimpleName()).append(id).append(text).append('\n'); indent += "  "; }
        if (view instanceof ViewGroup) { ViewGroup g = (ViewGroup) view; for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent, out); }
    }
}
