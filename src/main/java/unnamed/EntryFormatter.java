/*
 * Turns a map entry into "key=value" text, as a one-argument function shared through INSTANCE.
 * Array values are rendered element by element with Arrays.toString, with each primitive array
 * type tested before Object[], and any other value uses its own toString().
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class EntryFormatter extends ArityLambda implements UnaryFunction {
    public static final EntryFormatter INSTANCE = new EntryFormatter();

    public EntryFormatter() {
        // Passes an arity of 1 to ArityLambda, matching the single argument that invoke takes.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Map.Entry entry = (Map.Entry) o;
        // The key must be a String, or this cast throws ClassCastException.
        String key = (String) entry.getKey();
        Object value = entry.getValue();
        String valueText;
        if (value instanceof boolean[]) {
            valueText = Arrays.toString((boolean[]) value);
        } else if (value instanceof char[]) {
            valueText = Arrays.toString((char[]) value);
        } else if (value instanceof byte[]) {
            valueText = Arrays.toString((byte[]) value);
        } else if (value instanceof short[]) {
            valueText = Arrays.toString((short[]) value);
        } else if (value instanceof int[]) {
            valueText = Arrays.toString((int[]) value);
        } else if (value instanceof float[]) {
            valueText = Arrays.toString((float[]) value);
        } else if (value instanceof long[]) {
            valueText = Arrays.toString((long[]) value);
        } else if (value instanceof double[]) {
            valueText = Arrays.toString((double[]) value);
        } else if (value instanceof Object[]) {
            // This branch catches any reference array; for example String[] {"a", "b"} gives [a,
            // b].
            valueText = Arrays.toString((Object[]) value);
        } else {
            // A null value throws NullPointerException here.
            valueText = value.toString();
        }
        // Example: key "n" with value int[] {1, 2} gives "n=[1, 2]".
        return key + '=' + valueText;
    }
}
