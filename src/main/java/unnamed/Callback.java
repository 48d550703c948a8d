package unnamed;

/**
 * One-value callback. Every method below is onEvent under another name, so a lambda or a class
 * implementing any one of them serves all of them.
 */
public interface Callback<T> extends EventHandler<T> {

    default void onResult(T value) {
        onEvent(value);
    }

    default void onValue(T value) {
        onEvent(value);
    }

    default void accept(T value) {
        onEvent(value);
    }
}
