/*
 * RecyclerView adapter for several row types over a caller-supplied list: getItemViewType(Item)
 * picks each row's type, onCreateHolder builds a matching VBBindViewHolder, and onBindViewHolder
 * calls its bind with the item.
 */
package org.welrivel.java_core.list_adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class VBRecycleViewTypesAdapter<Item> extends RecyclerView.Adapter<VBBindViewHolder<?, Item>> {
    /**
     * Public and starts empty; setList replaces it and redraws all rows, while direct edits show
     * only after a notify call.
     */
    public List<Item> list = new ArrayList<>();

    public abstract VBBindViewHolder<?, Item> onCreateHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    public abstract int getItemViewType(Item item);

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(list.get(position));
    }

    @Override
    public VBBindViewHolder<?, Item> onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<Item> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VBBindViewHolder<?, Item> holder, int position) {
        Item item = list.get(position);
        holder.bind(item);
    }
}
