/*
 * Base ListAdapter for one row type built from view bindings. onCreateViewHolder gets a binding
 * from the subclass's onCreateBinding and wraps it in a VBViewHolder. onBindViewHolder then passes
 * that binding, the current item and its position to onBind. Items come from submitList and are
 * compared with the given diff callback.
 */
package org.welrivel.java_core.list_adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import androidx.viewbinding.ViewBinding;

public abstract class VBListAdapter<Item, Binding extends ViewBinding> extends ListAdapter<Item, VBViewHolder<Binding>> {

    public VBListAdapter(DiffUtil.ItemCallback<Item> diffCallback) {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<Binding> holder, int position) {
        Item item = getItem(position);
        onBind(holder.binding, item, position);
    }

    @Override
    public VBViewHolder<Binding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VBViewHolder<>(onCreateBinding(LayoutInflater.from(parent.getContext()), parent));
    }

    public abstract Binding onCreateBinding(
            LayoutInflater inflater, ViewGroup container);


    public abstract void onBind(Binding binding, Item item, int position);
}
