/*
 * Couples a completed result with a callback that takes a Throwable and returns UnitValue; the
 * field name marks it as the cancellation handler. Both fields are public and final, and equals,
 * hashCode and toString all derive from the pair of them.
 */
package unnamed;

public final class CompletedWithCancellation {
    public final Object result;
    public final UnaryFunction<Throwable, UnitValue> onCancellation;

    public CompletedWithCancellation(Object result, UnaryFunction<? super Throwable, UnitValue> onCancellation) {
        this.result = result;
        // The wildcard type is narrowed by an unchecked cast; a callback accepting any supertype
        // of Throwable can safely be stored as one that accepts Throwable.
        this.onCancellation = (UnaryFunction<Throwable, UnitValue>) onCancellation;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CompletedWithCancellation)) {
                return false;
            }
            CompletedWithCancellation completedWithCancellation = (CompletedWithCancellation) obj;
            // Two instances are equal only when both the results and the callbacks compare equal;
            // identical references skip these checks.
            if (!RuntimeChecks.areEqual(this.result, completedWithCancellation.result) || !RuntimeChecks.areEqual(this.onCancellation, completedWithCancellation.onCancellation)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.result;
        // A null result adds 0, so with a null result the hash is just the callback's hash;
        // otherwise it is the callback's hash plus 31 times the result's hash.
        return this.onCancellation.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder builder = StringBuilderFactory.create("CompletedWithCancellation(result=");
        builder.append(this.result);
        builder.append(", onCancellation=");
        builder.append(this.onCancellation);
        builder.append(')');
        return builder.toString();
    }
}
