package org.welrivel.java_core;

/**
 * One choice of a settings list: the key that is stored and the value that is shown or toggled.
 */
public class KeyValueItem<V> {
    public final String key;
    public final V value;

    public KeyValueItem(String key, V value) {
        this.key = key;
        this.value = value;
    }
}
