/*
 * Base ListAdapter for several row types: the subclass maps each item to a view type and creates a
 * matching VBBindViewHolder for that type in onCreateHolder, and the adapter calls that holder's
 * bind with the item at each position.
 */
package org.welrivel.java_core.list_adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public abstract class VBListTypedAdapter<Item> extends ListAdapter<Item, VBBindViewHolder<?, Item>> {

    public VBListTypedAdapter(DiffUtil.ItemCallback<Item> diffCallback) {
        super(diffCallback);
    }

    public abstract VBBindViewHolder<?, Item> onCreateHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    public abstract int getItemViewType(Item item);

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
}
