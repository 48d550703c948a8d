package unnamed;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Provides the application context held by the application context module.
 */
public final class ApplicationContextProvider {
    /**
     * Private so that no instance is ever made; only the static method is used.
     */
    private ApplicationContextProvider() {
    }

    /**
     * Forwards to Hilt's generated factory, which reads the context already stored in the module.
     */
    public static Context provideContext(ApplicationContextModule module) {
        return ApplicationContextModule_ProvideContextFactory.provideContext(module);
    }
}
