package unnamed;

import android.app.Activity;

/**
 * Hilt's activity component manager; the nested entry point gives the retained component's
 * activity component builder.
 */
public class ActivityComponentManager extends dagger.hilt.android.internal.managers.ActivityComponentManager {
    public ActivityComponentManager(Activity activity) {
        super(activity);
    }

    public interface ActivityComponentBuilderEntryPoint
            extends dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    }
}
