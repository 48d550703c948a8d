/*
 * View holder that keeps a view binding and uses its root as the row view, so adapters reach the
 * row's views through binding.
 */
package org.welrivel.java_core.list_adapters;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public class VBViewHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {
    public final V binding;

    public VBViewHolder(V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
