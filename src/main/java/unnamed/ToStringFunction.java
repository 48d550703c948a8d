/*
 * A singleton one-argument function that turns a ValueType into its toString() text.
 */
package unnamed;

public final class ToStringFunction extends ArityLambda implements Function1Like {
    public static final ToStringFunction INSTANCE = new ToStringFunction();

    /**
     * Bridge for untyped callers. The argument is cast to ValueType, so any other type throws
     * ClassCastException, and null throws NullPointerException at it.toString().
     */
    @Override
    public Object invoke(Object p1) {
        return this.invoke((ValueType) p1);
    }

    public final String invoke(ValueType it) {
        return it.toString();
    }

    public ToStringFunction() {
        super(1);
    }
}
