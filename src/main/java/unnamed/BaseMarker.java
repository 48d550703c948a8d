/*
 * Gives lifecycle observers one method per event: the default onStateChanged wraps the source
 * owner and calls the method matching the event. Implementers must supply all six methods, even if
 * some are left empty.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle observer with one method per event. Added to a lifecycle, it gets each event with
 * the lifecycle's owner as a LifecycleProvider.
 */
public interface BaseMarker extends LifecycleEventObserver {
    void onCreate(LifecycleProvider owner);

    void onStart(LifecycleProvider owner);

    void onResume(LifecycleProvider owner);

    void onPause(LifecycleProvider owner);

    void onStop(LifecycleProvider owner);

    void onDestroy(LifecycleProvider owner);

    /**
     * This is the one method the lifecycle calls; overriding it bypasses the per-event methods.
     */
    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The owner is wrapped before the switch, so the wrapper is made even for events that call
        // nothing.
        LifecycleProvider owner = LifecycleProvider.of(source);
        switch (event) {
            case ON_CREATE:
                onCreate(owner);
                break;
            case ON_START:
                onStart(owner);
                break;
            case ON_RESUME:
                onResume(owner);
                break;
            case ON_PAUSE:
                onPause(owner);
                break;
            case ON_STOP:
                onStop(owner);
                break;
            case ON_DESTROY:
                onDestroy(owner);
                break;
            // ON_ANY and any other event are ignored.
            default:
                break;
        }
    }
}
