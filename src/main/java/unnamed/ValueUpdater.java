package unnamed;

/**
 * Puts each value it receives into an observable value, on the calling (main) thread. kind tells
 * the users apart; the dial pad's primary-account state (kind 0) is the only one.
 */
public final class ValueUpdater<T> implements Callback<T> {
    public final ObservableValue<T> target;
    public final int kind;

    public ValueUpdater(ObservableValue<T> target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onEvent(T value) {
        target.setValue(value);
    }
}
