/*
 * Listener told which item was tapped and at which adapter position.
 */
package org.welrivel.java_core.list_adapters;

public interface RowClickListener<T> {
    void onClick(T item, int position);
}
