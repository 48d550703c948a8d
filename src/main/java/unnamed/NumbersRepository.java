package unnamed;

import org.welrivel.java_core.interfaces.ActionWithValue;

/**
 * Where the add-call screens send the number the user picked.
 */
public interface NumbersRepository {

    /**
     * Starts a call of the given type to number.
     */
    void select(String number, CallType type);

    /**
     * The picker of one call type, for lists that only hand over numbers.
     */
    default ActionWithValue<String> forType(CallType type) {
        return number -> select(number, type);
    }
}
