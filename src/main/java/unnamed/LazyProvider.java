package unnamed;

import dagger.internal.DoubleCheck;

/**
 * Wraps a provider so that its value is created once, on the first get, and shared afterwards.
 * The double-checked locking is Dagger's own DoubleCheck.
 */
public final class LazyProvider<T> implements Provider<T> {
    /**
     * Stands for a value not yet created; the generated component reads it before wrapping.
     */
    public static final Object UNINITIALIZED = new Object();

    private final javax.inject.Provider<T> delegate;

    public LazyProvider(javax.inject.Provider<T> provider) {
        this.delegate = DoubleCheck.provider(provider);
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
