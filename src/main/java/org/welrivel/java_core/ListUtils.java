package org.welrivel.java_core;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches and filters over any iterable with a predicate; results keep the iteration order.
 */
public class ListUtils {

    public interface Predictable<T> {
        boolean check(T item);
    }

    /**
     * The first item that passes, or null when none does.
     */
    public static <T> T getFirst(Iterable<T> items, Predictable<? super T> predictable) {
        for (T item : items) {
            if (predictable.check(item)) return item;
        }
        return null;
    }

    public static <T> List<T> filter(Iterable<T> items, Predictable<? super T> predictable) {
        List<T> result = new ArrayList<>();
        for (T item : items) {
            if (predictable.check(item)) result.add(item);
        }
        return result;
    }

    public static <T> boolean isContains(Iterable<T> items, Predictable<? super T> predictable) {
        return getFirst(items, predictable) != null;
    }

    public static <T> int getCount(Iterable<T> items, Predictable<? super T> predictable) {
        int count = 0;
        for (T item : items) {
            if (predictable.check(item)) count++;
        }
        return count;
    }
}
