package unnamed;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * RxJava's "already disposed" marker, as an emitter holds it once it has delivered its value.
 */
public final class DisposableState {
    public static final io.reactivex.rxjava3.disposables.Disposable DISPOSED = DisposableHelper.DISPOSED;

    private DisposableState() {
    }
}
