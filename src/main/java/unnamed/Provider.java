package unnamed;

/**
 * javax.inject's provider, under the name the generated factories use.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
