package unnamed;

import androidx.lifecycle.Observer;

/**
 * Receives one value at a time. onEvent is the method to implement; onChanged (so a handler can
 * observe LiveData) and onStateChanged are the same call under the names some callers use.
 */
public interface EventHandler<T> extends Observer<T> {

    void onEvent(T value);

    @Override
    default void onChanged(T value) {
        onEvent(value);
    }

    default void onStateChanged(T value) {
        onEvent(value);
    }
}
