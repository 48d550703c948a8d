package org.welrivel;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.welrivel.java_core.TaskExecutor;
import org.welrivel.sdk.AbtoPhone;
import org.welrivel.videosoftphone.R;
import org.welrivel.videosoftphone.ui.MainActivity;

/** What the job tests share: the running App, its SIP engine, the launcher start and the main looper. */
public final class TestSupport {

    private TestSupport() {
    }

    public static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    public static AbtoPhone phone() {
        return app().getAbtoPhone();
    }

    /** Runs everything posted to the main looper (the engine reports there). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts MainActivity the way the launcher does. */
    public static ActivityController<MainActivity> startMain() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), MainActivity.class.getName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        idle();
        return controller;
    }

    /** Logs in from the login screen with the given account name (user@domain). */
    public static void login(MainActivity activity, String name) {
        ((EditText) activity.findViewById(R.id.et_name)).setText(name);
        activity.findViewById(R.id.btn_login).performClick();
        idle();
    }

    /** Answers a contacts permission request as the user would, then waits until the contacts are read. */
    public static void answerContactsRequest(Activity activity, Intent request, boolean grant) {
        if (grant) {
            shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.READ_CONTACTS})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{grant ? 0 : -1}));
        idle();
        // The contacts are read on the app's one background thread: once a later task is done, they are in.
        boolean[] done = {false};
        TaskExecutor.getInstance().run(null, input -> null, result -> done[0] = true);
        for (long end = System.currentTimeMillis() + 5000; !done[0] && System.currentTimeMillis() < end; ) {
            idle();
        }
    }

    /**
     * ProcessLifecycleOwner is one per process: its state and its counts of started activities outlive a test's
     * App. Puts it back in the background with no activity counted, as in a new process, so that the next App
     * starts in the background and the next activity start moves it to the foreground.
     */
    public static void forgetEarlierActivities() {
        try {
            for (String field : new String[] {"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
                Field counter = ProcessLifecycleOwner.class.getDeclaredField(field);
                counter.setAccessible(true);
                counter.set(ProcessLifecycleOwner.get(), field.endsWith("Sent") ? (Object) true : (Object) 0);
            }
            Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends View> T view(MainActivity activity, int id) {
        return activity.findViewById(id);
    }

    /** A content provider that a test fills with rows to query; it takes no writes. */
    public abstract static class QueryOnlyProvider extends ContentProvider {

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
