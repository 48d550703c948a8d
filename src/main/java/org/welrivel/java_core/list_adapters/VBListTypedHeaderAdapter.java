/*
 * Typed ListAdapter that also serves as a StickyHeaderAdapter. Rows work as in the other typed
 * adapters, with each item's view type choosing its holder. Headers come from the same items:
 * getHeaderId(Item) gives an item's header id, and onCreateHeaderHolder creates the header holder.
 */
package org.welrivel.java_core.list_adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public abstract class VBListTypedHeaderAdapter<Item> extends ListAdapter<Item, VBBindViewHolder<?, Item>> implements StickyHeaderAdapter<VBBindViewHolder<?, Item>> {

    public VBListTypedHeaderAdapter(DiffUtil.ItemCallback<Item> diffCallback) {
        super(diffCallback);
    }

    public abstract VBBindViewHolder<?, Item> onCreateHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    public abstract VBBindViewHolder<?, Item> onCreateHeaderHolder(LayoutInflater inflater, ViewGroup parent);

    public abstract int getItemViewType(Item item);

    public abstract String getHeaderId(Item item);

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(getItem(position));
    }

    @Override
    public VBBindViewHolder<?, Item> onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @Override
    public void onBindViewHolder(VBBindViewHolder<?, Item> holder, int position) {
        Item item = getItem(position);
        holder.bind(item);
    }

    @Override
    public String getHeaderId(int itemPosition) {
        return getHeaderId(getItem(itemPosition));
    }

    @Override
    public VBBindViewHolder<?, Item> onCreateHeaderViewHolder(ViewGroup parent) {
        return onCreateHeaderHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindHeaderViewHolder(VBBindViewHolder<?, Item> viewHolder, int position) {
        // A header holder is bound with the same item as the row at that position, so its bind()
        // must accept Item.
        Item item = getItem(position);
        viewHolder.bind(item);
    }
}
