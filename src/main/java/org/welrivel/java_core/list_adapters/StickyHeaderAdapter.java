package org.welrivel.java_core.list_adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Supplies header views for list rows, with one header id per item position.
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    /**
     * Returns the identifier of the header for the item.
     *
     * @param itemPosition The list view adapter item position.
     * @return The header identifier for the item.
     */
    String getHeaderId(int itemPosition);

    /**
     * Creates an empty header holder; its data comes later from onBindHeaderViewHolder.
     */
    T onCreateHeaderViewHolder(ViewGroup parent);

    /**
     * Binds the data of the item at the given position to the header view holder.
     *
     * @param viewHolder The header view holder to display the data.
     * @param position   The adapter position into the {@link RecyclerView}'s {@link
     *                   RecyclerView.Adapter}.
     */
    void onBindHeaderViewHolder(T viewHolder, int position);
}
