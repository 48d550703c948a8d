/*
 * Shows one account's settings as a list. The binding comes from AccSettingsBinding, and
 * onViewCreated connects a back button, a title, a list adapter and two observers to the
 * AccSettingsViewModel created in onCreate. Item callbacks from the adapter, new item lists and
 * AccSettingsEvent values each go to an AccSettingsCallback told apart by the integers 0, 1 and 2.
 */
package org.welrivel.videosoftphone.ui.main.acc_settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import org.welrivel.java_core.PermissionRequestLauncher;

import unnamed.AccSettingsAdapter;
import unnamed.AccSettingsBinding;
import unnamed.AccSettingsCallback;
import unnamed.AccSettingsEvent;
import unnamed.AccSettingsFragmentBase;
import androidx.viewbinding.ViewBinding;

public class AccSettingsFragment extends AccSettingsFragmentBase {
    public AccSettingsViewModel viewModel;
    public PermissionRequestLauncher permissionLauncher;

    @Override
    public ViewBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return AccSettingsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same view model survives a configuration change.
        viewModel = new ViewModelProvider(this).get(AccSettingsViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ((AccSettingsBinding) binding).backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        ((AccSettingsBinding) binding).titleText.setText(2131820573);

        ((AccSettingsBinding) binding).itemsList.setAdapter(new AccSettingsAdapter(new AccSettingsCallback(this, 0)));
        // Each new list the view model publishes is handed to callback 1 while the view exists.
        viewModel.items.observe(getViewLifecycleOwner(), new AccSettingsCallback(this, 1));

        viewModel.eventChannel.events.observe(getViewLifecycleOwner(), AccSettingsEvent.class, new AccSettingsCallback(this, 2));
    }

}
