package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class IteratorUtils {
    private IteratorUtils() {
    }

    /**
     * A sequence over the iterator's remaining elements; it can be iterated only once.
     */
    public static <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        return SequencesKt.asSequence(iterator);
    }
}
