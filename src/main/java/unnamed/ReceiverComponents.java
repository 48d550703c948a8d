package unnamed;

import android.content.Context;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Gives a broadcast receiver the singleton component of the application behind its context.
 */
public final class ReceiverComponents {
    private ReceiverComponents() {
    }

    public static Object generatedComponent(Context context) {
        return BroadcastReceiverComponentManager.generatedComponent(context);
    }
}
