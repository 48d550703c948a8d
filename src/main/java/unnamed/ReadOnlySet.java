package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Spliterator;

/**
 * A set that cannot be changed once built. Its elements keep the order they were given in.
 */
public abstract class ReadOnlySet<E> extends AbstractSet<E> {
    /**
     * Spliterator characteristics of these sets.
     */
    public static final int FLAGS = Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED | Spliterator.DISTINCT;

    private static final int MAX_TABLE_SIZE = 1 << 30;
    private static final double DESIRED_LOAD_FACTOR = 0.7;
    private static final int CUTOFF = (int) (MAX_TABLE_SIZE * DESIRED_LOAD_FACTOR);

    /**
     * A power-of-two table size that keeps the table at most 70% full for setSize elements.
     */
    public static int chooseTableSize(int setSize) {
        setSize = Math.max(setSize, 2);
        if (setSize < CUTOFF) {
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * DESIRED_LOAD_FACTOR < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        Checks.checkArgument(setSize < MAX_TABLE_SIZE, "collection too large");
        return MAX_TABLE_SIZE;
    }

    /**
     * Builds a set of the first n elements; a repeated element is kept once, at its first place.
     * The array is reused as scratch space.
     */
    @SuppressWarnings("unchecked")
    public static <E> ReadOnlySet<E> construct(int n, Object... elements) {
        if (n == 0) {
            return (ReadOnlySet<E>) ArrayBackedSet.EMPTY;
        }
        Checks.checkPositionIndex(n, elements.length);
        int tableSize = chooseTableSize(n);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashCode = 0;
        int uniques = 0;
        for (int i = 0; i < n; i++) {
            Object element = elements[i];
            if (element == null) {
                throw new NullPointerException("at index " + i);
            }
            int hash = element.hashCode();
            for (int j = BuilderChecks.smearHash(hash); ; j++) {
                int index = j & mask;
                Object value = table[index];
                if (value == null) {
                    elements[uniques++] = element;
                    table[index] = element;
                    hashCode += hash;
                    break;
                } else if (value.equals(element)) {
                    break;
                }
            }
        }
        return new ArrayBackedSet<>(Arrays.copyOf(elements, uniques), table, mask, hashCode);
    }
}
