package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Read-only set over an array of elements, with an open addressing table (probed linearly from
 * the smeared hash) for contains.
 */
public final class ArrayBackedSet<E> extends ReadOnlySet<E> {
    public static final ArrayBackedSet<Object> EMPTY = new ArrayBackedSet<>(new Object[0], null, 0, 0);

    private final Object[] elements;
    private final Object[] table;
    private final int mask;
    private final int hashCode;

    public ArrayBackedSet(Object[] elements, Object[] table, int mask, int hashCode) {
        this.elements = elements;
        this.table = table;
        this.mask = mask;
        this.hashCode = hashCode;
    }

    @Override
    public boolean contains(Object target) {
        if (target == null || table == null) {
            return false;
        }
        for (int i = BuilderChecks.smearHash(target.hashCode()); ; i++) {
            Object candidate = table[i & mask];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
        }
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<E> iterator() {
        // Arrays.asList's iterator does not support remove, so the set stays unchanged.
        return (Iterator<E>) Arrays.asList(elements).iterator();
    }

    @Override
    public int hashCode() {
        return hashCode;
    }
}
