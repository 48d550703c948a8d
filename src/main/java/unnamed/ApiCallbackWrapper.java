package unnamed;

import callbacks.ApiCallback;

/**
 * Wraps the given delegate as an ApiCallback and only stores it.
 */
public final class ApiCallbackWrapper implements ApiCallback {
    public final com.google.android.gms.common.api.internal.d delegate;

    public ApiCallbackWrapper(com.google.android.gms.common.api.internal.d delegate) {
        this.delegate = delegate;
    }
}
