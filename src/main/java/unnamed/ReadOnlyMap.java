package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;

/**
 * A map that cannot be changed once built. Its entries keep the order they were put in.
 */
public abstract class ReadOnlyMap<K, V> extends AbstractMap<K, V> {

    /**
     * Collects keys and values in one array, alternating key and value: entry i has its key at 2i
     * and its value at 2i + 1.
     */
    public static final class Builder<K, V> {
        public Object[] keysAndValues;
        public int size;

        public Builder(int expectedSize) {
            this.keysAndValues = new Object[2 * expectedSize];
            this.size = 0;
        }

        public Builder<K, V> put(K key, V value) {
            if (2 * (size + 1) > keysAndValues.length) {
                keysAndValues = Arrays.copyOf(keysAndValues, Math.max(2 * (size + 1), 2 * keysAndValues.length));
            }
            EntryChecks.checkEntryNotNull(key, value);
            keysAndValues[2 * size] = key;
            keysAndValues[2 * size + 1] = value;
            size++;
            return this;
        }
    }
}
