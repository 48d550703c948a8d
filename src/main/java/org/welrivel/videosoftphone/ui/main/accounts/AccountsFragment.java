/*
 * Wires the accounts list to the view model. The adapter gets the view model for click handling,
 * and accountsLiveData feeds the adapter's setList. AccountsEvent values from the event bus either
 * show an error dialog or start a permission request. Both observers use the view lifecycle, so
 * each view creation makes a new adapter and new observers.
 */
package org.welrivel.videosoftphone.ui.main.accounts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import org.welrivel.java_core.PermissionRequestLauncher;
import org.welrivel.videosoftphone.R;

import unnamed.AccountsEvent;
import unnamed.DispatchRunnable;
import unnamed.Hilt_AccountsFragment;

/**
 * The accounts tab: every account with its status, primary mark and active switch, and a row to
 * add another account.
 */
public class AccountsFragment extends Hilt_AccountsFragment<FragmentAccountsBinding> {
    public AccountsViewModel viewModel;
    public PermissionRequestLauncher permissionLauncher;

    @Override
    public FragmentAccountsBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentAccountsBinding.inflate(inflater, container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AccountsViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AccountsAdapter adapter = new AccountsAdapter(viewModel);
        binding.accountsList.setAdapter(adapter);
        viewModel.accountsLiveData.observe(getViewLifecycleOwner(), adapter::setList);
        viewModel.eventBus.events.observe(getViewLifecycleOwner(), AccountsEvent.class, this::onEvent);
    }

    private void onEvent(AccountsEvent event) {
        if (event instanceof AccountsEvent.ShowMessage) {
            // ShowMessage appears as a modal dialog with an error title and an OK button whose
            // null listener only closes it.
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.error)
                    .setMessage(((AccountsEvent.ShowMessage) event).message)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        } else if (event instanceof AccountsEvent.RequestPermissions) {
            // request.item is kept so the grant callback repeats changeActive on that same
            // account. Unlike the request in SlotsFragment, no onNotAllowed callback is set, and
            // other event kinds are ignored.
            AccountsEvent.RequestPermissions request = (AccountsEvent.RequestPermissions) event;
            // Granted: the account is activated again; denied: DispatchRunnable kind 15 says so.
            permissionLauncher.setKeys(request.keys)
                    .onGranted(() -> viewModel.changeActive(request.item))
                    .onDenied(new DispatchRunnable(this))
                    .request();
        }
    }
}
