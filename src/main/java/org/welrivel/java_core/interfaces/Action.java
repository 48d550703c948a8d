/*
 * Callback with no arguments and no result, started through invoke().
 */
package org.welrivel.java_core.interfaces;

public interface Action {
    void invoke();
}
