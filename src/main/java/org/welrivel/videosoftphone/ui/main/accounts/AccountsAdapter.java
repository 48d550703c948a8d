/*
 * Maps AccountItem.viewType straight to a holder type. Holders only copy item fields onto the
 * binding's views and forward clicks, with the bound item, to the AccountsViewModel the adapter
 * keeps. The adapter holds no other state of its own.
 */
package org.welrivel.videosoftphone.ui.main.accounts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.welrivel.java_core.list_adapters.VBBindViewHolder;
import org.welrivel.java_core.list_adapters.VBRecycleViewTypesAdapter;

import unnamed.AccountItem;

/**
 * The accounts list: account rows (viewType 1) and the trailing "add account" row (viewType 2).
 * Every action goes to the view model.
 */
public class AccountsAdapter extends VBRecycleViewTypesAdapter<AccountItem> {
    private final AccountsViewModel viewModel;

    public AccountsAdapter(AccountsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemViewType(AccountItem item) {
        return item.viewType;
    }

    @Override
    public VBBindViewHolder<?, AccountItem> onCreateHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Only 2 makes the add row. Any other value, not only 1, makes an account row.
        if (viewType == 2) {
            return new AddAccountHolder(ItemAddAccountBinding.inflate(inflater, parent));
        }
        return new AccountHolder(ItemAccountBinding.inflate(inflater, parent));
    }

    private class AccountHolder extends VBBindViewHolder<ItemAccountBinding, AccountItem> {
        AccountHolder(ItemAccountBinding binding) {
            super(binding);
        }

        @Override
        public void bind(AccountItem item) {
            binding.nameText.setText(item.name);
            binding.statusText.setText(item.status);
            // statusColor goes to setTextColor as a color value, not a resource id.
            binding.statusText.setTextColor(item.statusColor);
            binding.primaryButton.setChecked(item.isPrimary);
            binding.activeSwitch.setChecked(item.isActive);
            // The list is rebuilt after each action, which sets the views from the stored state.
            binding.primaryButton.setOnClickListener(v -> viewModel.selectPrimary(item));
            binding.activeSwitch.setOnClickListener(v -> viewModel.changeActive(item));
            // A tap on the whole row opens the item, while the radio and the switch keep their own
            // listeners.
            binding.getRoot().setOnClickListener(v -> viewModel.openItem(item));
        }
    }

    private class AddAccountHolder extends VBBindViewHolder<ItemAddAccountBinding, AccountItem> {
        AddAccountHolder(ItemAddAccountBinding binding) {
            super(binding);
        }

        @Override
        public void bind(AccountItem item) {
            // The add row binds no data fields. Its tap goes to the same openItem as the account
            // rows.
            binding.getRoot().setOnClickListener(v -> viewModel.openItem(item));
        }
    }
}
