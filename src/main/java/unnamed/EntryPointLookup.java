package unnamed;

import dagger.hilt.EntryPoints;

/**
 * Looks up an entry point on a component or on an object that holds one.
 */
public final class EntryPointLookup {
    private EntryPointLookup() {
    }

    public static <T> T get(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }
}
