/*
 * Turns SDK initialization events into a one-shot Boolean result. The constructor adds the object
 * to the repository's initialization listeners, onInitialized stores the callback, and the next
 * SUCCESS or FAIL state invokes it with true or false and then drops it; clear removes the
 * listener again.
 */
package org.welrivel.sip.logic.usecases.listeners;

import android.util.Log;

import org.welrivel.java_core.interfaces.ActionWithValue;
import org.welrivel.sdk.OnInitializeListener;
import org.welrivel.sip.data.repositories.SipListenersRepository;

public class GetInitStatusUseCase implements OnInitializeListener {
    private final SipListenersRepository sipListenersRepository;
    private ActionWithValue<Boolean> onInitialized;

    public GetInitStatusUseCase(SipListenersRepository sipListenersRepository) {
        this.sipListenersRepository = sipListenersRepository;

        sipListenersRepository.initializeStateListeners.add(this);
    }

    public void clear() {
        sipListenersRepository.initializeStateListeners.remove(this);
    }

    @Override
    public void onInitializeState(InitializeState initializeState, String statusText) {
        Log.d("debug_init", "status: " + initializeState + ", " + statusText);
        // Other states are only logged, and a state reported before a callback is stored is not
        // kept, so that callback waits for a later SUCCESS or FAIL.
        if (initializeState == InitializeState.FAIL && onInitialized != null) {
            onInitialized.invoke(false);
            onInitialized = null;
        }
        if (initializeState == InitializeState.SUCCESS && onInitialized != null) {
            onInitialized.invoke(true);
            onInitialized = null;
        }
    }

    public void onInitialized(ActionWithValue<Boolean> callback) {
        onInitialized = callback;
    }
}
