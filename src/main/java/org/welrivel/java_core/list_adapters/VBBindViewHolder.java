/*
 * View holder whose row view is the binding's root; subclasses fill it from one item in bind(),
 * which the typed adapters call for each position.
 */
package org.welrivel.java_core.list_adapters;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public abstract class VBBindViewHolder<V extends ViewBinding, T> extends RecyclerView.ViewHolder {
    public final V binding;

    public VBBindViewHolder(V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(T item);
}
