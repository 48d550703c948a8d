package org.welrivel.java_core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Runnables kept in the order they were added, each at most once; invoke runs a copy of them, so a
 * runnable may remove itself while running.
 */
public class ListenersActionSet {
    private final Set<Runnable> listeners = new LinkedHashSet<>();

    public void add(Runnable listener) {
        listeners.add(listener);
    }

    public void remove(Runnable listener) {
        listeners.remove(listener);
    }

    public void invoke() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
