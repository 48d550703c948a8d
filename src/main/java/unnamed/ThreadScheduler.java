package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * What the dial pad, recents and contacts view models hold under this name: the use case that
 * starts their calls, which also runs their work on the main thread. StartCallUseCase is the one
 * the Hilt graph passes.
 */
public abstract class ThreadScheduler {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Always posts, also when called on the main thread.
     */
    public void postOnMain(Runnable task) {
        mainHandler.post(task);
    }

    public abstract void startCall(String number, boolean video);
}
