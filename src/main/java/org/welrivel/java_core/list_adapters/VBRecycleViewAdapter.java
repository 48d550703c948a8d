/*
 * Plain RecyclerView adapter for one row type built from view bindings, backed by a
 * caller-supplied list: the subclass inflates a binding in onCreateBinding and fills it in onBind
 * with the item and its position.
 */
package org.welrivel.java_core.list_adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBinding;

public abstract class VBRecycleViewAdapter<Item, Binding extends ViewBinding> extends RecyclerView.Adapter<VBViewHolder<Binding>> {
    public List<Item> list = new ArrayList<>();

    @Override
    public VBViewHolder<Binding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VBViewHolder<>(onCreateBinding(LayoutInflater.from(parent.getContext()), parent));
    }

    public abstract Binding onCreateBinding(
            LayoutInflater inflater, ViewGroup container);


    public abstract void onBind(Binding binding, Item item, int position);


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the given list reference and redraws every row; later changes to that list need
     * another notify call.
     */
    public void setList(List<Item> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VBViewHolder<Binding> holder, int position) {
        Item item = list.get(position);
        onBind(holder.binding, item, position);
    }
}
