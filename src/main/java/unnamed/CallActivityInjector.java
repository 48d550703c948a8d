package unnamed;

import org.welrivel.videosoftphone.ui.call.CallActivity;

/**
 * Injects dependencies into a CallActivity.
 */
public interface CallActivityInjector {
    void injectCallActivity(CallActivity callActivity);
}
