/*
 * Callback given one value, as TaskExecutor does with task results.
 */
package org.welrivel.java_core.interfaces;

public interface ActionWithValue<Value> {
    void invoke(Value value);
}
