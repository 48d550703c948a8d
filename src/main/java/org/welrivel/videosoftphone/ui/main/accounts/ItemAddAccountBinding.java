/*
 * Wraps the item_add_account layout, whose root is itself a TextView, so the binding holds no
 * child views and getRoot returns that text view.
 */
package org.welrivel.videosoftphone.ui.main.accounts;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import org.welrivel.videosoftphone.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_add_account: the last row of the accounts list, a single text.
 */
public final class ItemAddAccountBinding implements ViewBinding {
    private final TextView rootView;

    public ItemAddAccountBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemAddAccountBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching so that the list adds the row itself; the cast throws
        // ClassCastException if the layout's root is not a TextView.
        return new ItemAddAccountBinding((TextView) inflater.inflate(R.layout.item_add_account, parent, false));
    }
}
