package org.welrivel.videosoftphone.ui.main.accounts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.welrivel.videosoftphone.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_accounts: the accounts list is the whole screen.
 */
public final class FragmentAccountsBinding implements ViewBinding {
    private final RecyclerView rootView;
    public final RecyclerView accountsList;

    public FragmentAccountsBinding(RecyclerView rootView, RecyclerView accountsList) {
        this.rootView = rootView;
        this.accountsList = accountsList;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static FragmentAccountsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_accounts, parent, false);
        // The layout root must be a RecyclerView or this cast throws ClassCastException.
        RecyclerView list = (RecyclerView) root;
        return new FragmentAccountsBinding(list, list);
    }
}
