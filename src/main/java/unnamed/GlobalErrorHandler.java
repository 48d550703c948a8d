package unnamed;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Errors nobody handles go to RxJava's global error handler.
 */
public final class GlobalErrorHandler {

    private GlobalErrorHandler() {
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
