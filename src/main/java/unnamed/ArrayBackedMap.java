/*
 * Answers lookups over an interleaved key/value array. get handles the single-entry case directly;
 * otherwise it probes the hash table until it finds an equal key or a free slot. entrySet walks
 * the array pair by pair in storage order. All state is fixed at construction, and containsKey
 * relies on get, so a null key and a null value both read as absent.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Read-only map over an array of alternating keys and values. Lookups go through an open
 * addressing table of key indexes (a byte[], short[] or int[] by table size; -1 marks a free
 * slot), probed linearly from the smeared hash of the key. A map of one entry has no table.
 */
public final class ArrayBackedMap<K, V> extends ReadOnlyMap<K, V> {
    /**
     * A shared empty instance: its size is 0 and it has no table, so get returns null at the table
     * check.
     */
    public static final ArrayBackedMap<Object, Object> EMPTY = new ArrayBackedMap<>(null, new Object[0], 0);

    private final Object hashTable;
    private final Object[] keysAndValues;
    private final int size;

    /**
     * Preconditions: keysAndValues holds size pairs with each key at an even index. The table, if
     * any, stores those even indexes and has a power-of-two length, so that length - 1 works as a
     * mask.
     */
    public ArrayBackedMap(Object hashTable, Object[] keysAndValues, int size) {
        this.hashTable = hashTable;
        this.keysAndValues = keysAndValues;
        this.size = size;
    }

    /**
     * The error for a key put twice, naming both entries.
     */
    public static IllegalArgumentException duplicateKeyException(Object key, Object value, Object[] keysAndValues, int previousKeyIndex) {
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value + " and "
                + keysAndValues[previousKeyIndex] + "=" + keysAndValues[previousKeyIndex ^ 1]);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return get(key) != null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        if (key == null) {
            return null;
        }
        // A one-entry map is built without a table, so get compares against the only key directly.
        if (size == 1) {
            return keysAndValues[0].equals(key) ? (V) keysAndValues[1] : null;
        }
        // Any other size without a table, such as EMPTY, has nothing to find.
        if (hashTable == null) {
            return null;
        }
        int mask;
        if (hashTable instanceof byte[]) {
            mask = ((byte[]) hashTable).length - 1;
        } else if (hashTable instanceof short[]) {
            mask = ((short[]) hashTable).length - 1;
        } else {
            mask = ((int[]) hashTable).length - 1;
        }
        // The probe starts at the smeared hash and steps one slot at a time. The loop ends only on
        // a free slot or a match, so the table must keep at least one free slot.
        for (int bucket = BuilderChecks.smearHash(key.hashCode()); ; bucket++) {
            // Masking wraps the probe around the table; with 8 slots (mask 7), bucket 8 becomes 0.
            bucket &= mask;
            int keyIndex;
            if (hashTable instanceof byte[]) {
                // The byte is read unsigned, so 0xff, the stored -1, marks a free slot and indexes
                // up to 254 fit.
                keyIndex = ((byte[]) hashTable)[bucket] & 0xff;
                keyIndex = keyIndex == 0xff ? -1 : keyIndex;
            } else if (hashTable instanceof short[]) {
                // The same rule applies to shorts: 0xffff marks a free slot.
                keyIndex = ((short[]) hashTable)[bucket] & 0xffff;
                keyIndex = keyIndex == 0xffff ? -1 : keyIndex;
            } else {
                // An int table stores -1 for a free slot directly.
                keyIndex = ((int[]) hashTable)[bucket];
            }
            if (keyIndex == -1) {
                return null;
            }
            if (key.equals(keysAndValues[keyIndex])) {
                return (V) keysAndValues[keyIndex ^ 1];
            }
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public int size() {
                return size;
            }

            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                return new Iterator<Map.Entry<K, V>>() {
                    private int index = 0;

                    @Override
                    public boolean hasNext() {
                        return index < size;
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public Map.Entry<K, V> next() {
                        // Calling next past the end throws, as the Iterator contract requires.
                        if (index >= size) {
                            throw new NoSuchElementException();
                        }
                        // Entry i is read from slots 2i and 2i+1, so index 1 comes from slots 2
                        // and 3. The entries are immutable, so their setValue throws.
                        Map.Entry<K, V> entry = new AbstractMap.SimpleImmutableEntry<>(
                                (K) keysAndValues[2 * index], (V) keysAndValues[2 * index + 1]);
                        index++;
                        return entry;
                    }
                };
            }
        };
    }
}
