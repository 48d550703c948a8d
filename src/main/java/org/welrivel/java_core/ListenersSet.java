package org.welrivel.java_core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Listeners kept in the order they were added, each at most once. onEach walks a copy, so a
 * listener may add or remove listeners while it is being called.
 */
public class ListenersSet<T> {
    private final Set<T> listeners = new LinkedHashSet<>();

    public interface Callback<T> {
        void onListener(T listener);
    }

    public void add(T listener) {
        listeners.add(listener);
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    public void onEach(Callback<T> callback) {
        for (T listener : new ArrayList<>(listeners)) {
            callback.onListener(listener);
        }
    }
}
