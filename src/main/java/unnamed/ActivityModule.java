package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import org.welrivel.java_core.PermissionRequestLauncher;
import org.welrivel.sip.ui.ScreenLockManager;

/**
 * Activity-scoped bindings: the permission launcher and the proximity screen lock of an activity.
 * Both need the activity to be an AppCompatActivity. The generated component inlines these bodies.
 */
public class ActivityModule {

    @ActivityLauncher
    public PermissionRequestLauncher providePermissionRequestLauncher(Activity activity) {
        return new PermissionRequestLauncher((AppCompatActivity) activity);
    }

    public ScreenLockManager provideScreenLockManager(Activity activity) {
        return new ScreenLockManager((AppCompatActivity) activity);
    }
}
