package unnamed;

import android.content.Context;

/**
 * Holds the context the call screen is started from (TaskAdapter kind 14).
 */
public class CallStarter {
    public final Context context;

    public CallStarter(Context context) {
        this.context = context;
    }
}
