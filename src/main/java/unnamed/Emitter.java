package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Hands a value built by app code to an RxJava Single.create emitter.
 */
public final class Emitter {

    private Emitter() {
    }

    /**
     * The reference holds DisposableState.DISPOSED once the value has been handed on, so it is
     * handed on at most once (see TaskAdapter.populateSettings).
     */
    public static final class Observer<T> extends AtomicReference<io.reactivex.rxjava3.disposables.Disposable>
            implements SettingsCollector {
        public final SingleEmitter<T> observer;

        public Observer(SingleEmitter<T> observer) {
            this.observer = observer;
        }
    }
}
