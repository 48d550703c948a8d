/*
 * Broadcasts values to observers tied to lifecycle owners. observe() creates a DataObserver for a
 * type and callback, stores it in the set and adds it to the owner's lifecycle. sendValue() hands
 * a value to every stored observer, which calls its callback only when the value is an instance of
 * its type. When an observer's onDestroy runs, it leaves the set and the lifecycle and drops its
 * callback.
 */
package org.welrivel.java_core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashSet;

import unnamed.Callback;
import unnamed.LifecycleProvider;
import unnamed.Marked;

public class SharedData implements Marked {
    private final HashSet<DataObserver<?>> observers = new HashSet<>();

    public <T> void observe(LifecycleProvider owner , Class<T> dataType, Callback<? super T> callback) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // Each call makes a new observer, and the set compares them by identity, so observing with
        // the same callback twice delivers each value twice.
        DataObserver<T> observer = new DataObserver<>(dataType, callback);
        observers.add(observer);
        owner.getLifecycle().addObserver(observer);
    }

    /**
     * The same for any AndroidX lifecycle owner, such as a fragment's view lifecycle owner.
     */
    public <T> void observe(LifecycleOwner owner, Class<T> dataType, Callback<? super T> callback) {
        observe(LifecycleProvider.of(owner), dataType, callback);
    }

    public void sendValue(Object data) {
        // Delivery runs synchronously on the calling thread; a String reaches observers of String,
        // CharSequence and Object, and null reaches none because isInstance(null) is false.
        for (DataObserver<?> observer: this.observers) {
            observer.postValue(data);
        }
    }

    @Override
    public void onCreate(LifecycleProvider owner) {}

    @Override
    public void onDestroy(LifecycleProvider owner) {}

    @Override
    public void onPause(LifecycleProvider owner) {}

    @Override
    public void onResume(LifecycleProvider owner) {}

    @Override
    public void onStart(LifecycleProvider owner) {}

    @Override
    public void onStop(LifecycleProvider owner) {}

    public class DataObserver<T> implements Marked {
        public Class<T> type;
        public Callback<? super T> observer;

        public DataObserver(Class<T> type, Callback<? super T> observer) {
            this.type = type;
            this.observer = observer;
        }

        @Override
        public void onDestroy(LifecycleProvider owner) {
            observers.remove(this);
            owner.getLifecycle().removeObserver(this);
            // Nulling the callback makes postValue skip this observer even while something still
            // holds a reference to it.
            this.type = null;
            this.observer = null;
        }

        public void postValue(Object obj) {
            if (observer != null && type.isInstance(obj)) {
                observer.onChanged(type.cast(obj));
            }
        }

        @Override
        public void onCreate(LifecycleProvider owner) {}

        @Override
        public void onPause(LifecycleProvider owner) {}

        @Override
        public void onResume(LifecycleProvider owner) {}

        @Override
        public void onStart(LifecycleProvider owner) {}

        @Override
        public void onStop(LifecycleProvider owner) {}
    }
}
