/*
 * Casts an object to Set, rejecting objects marked as read-only collections unless they are also
 * marked as mutable sets. Both failure paths throw ClassCastException after
 * RuntimeChecks.sanitizeStackTrace runs with this class's name.
 */
package unnamed;

import java.util.Set;

public class SetCasts {

    public static Set castToMutableSet(Object obj) {
        if ((obj instanceof ReadOnlyCollectionMarker) && !(obj instanceof MutableSetMarker)) {
            String name = obj.getClass().getName();
            String s = StringConcat.concat(name, " cannot be cast to ", "kotlin.collections.MutableSet");

            ClassCastException exception = new ClassCastException(s);

            RuntimeChecks.sanitizeStackTrace(exception, SetCasts.class.getName());
            throw exception;
        }

        try {
            // A null argument passes both checks and comes back as null.
            return (Set) obj;
        } catch (ClassCastException e) {
            RuntimeChecks.sanitizeStackTrace(e, SetCasts.class.getName());
            throw e;
        }
    }
}
