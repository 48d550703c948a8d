package unnamed;

import org.welrivel.java_core.interfaces.ActionWithValue;

/**
 * Holds a value and an optional listener; a posted DispatchRunnable gives the listener the value
 * current when it runs.
 */
public class ValueNotifier {
    public ActionWithValue<NotifiedValue> listener;
    public NotifiedValue value;

    public NotifiedValue currentValue() {
        return value;
    }
}
