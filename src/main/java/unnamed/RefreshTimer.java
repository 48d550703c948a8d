package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs onRefresh on the main thread once a second, from construction until refreshRunnable is
 * removed from handler.
 */
public abstract class RefreshTimer {
    public static final long PERIOD_MS = 1000L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            onRefresh();
            handler.postDelayed(this, PERIOD_MS);
        }
    };

    public RefreshTimer() {
        handler.postDelayed(refreshRunnable, PERIOD_MS);
    }

    public abstract void onRefresh();
}
