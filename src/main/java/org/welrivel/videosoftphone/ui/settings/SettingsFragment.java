/*
 * Settings screen. It inflates its binding, wires the two buttons and the list adapter to
 * index-tagged callbacks, and observes the view model's rows and its settings events. A ringtone
 * picker result with request code 25 and RESULT_OK goes to the view model's ringtone helper, and
 * the rows are then reloaded.
 */
package org.welrivel.videosoftphone.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import org.welrivel.java_core.PermissionRequestLauncher;

import unnamed.InjectableFragment;
import unnamed.SettingsAdapter;
import unnamed.SettingsBinding;
import unnamed.SettingsCallback;
import unnamed.SettingsClickListener;
import unnamed.SettingsEvent;

public class SettingsFragment extends InjectableFragment {

	public static final int DEFAULT_POSITION = 0;

	public SettingsViewModel viewModel;
	public PermissionRequestLauncher permissionLauncher;

	@Override
	public ViewBinding inflate(LayoutInflater inflater, ViewGroup container) {
		return SettingsBinding.inflate(inflater, container, false);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results, and any request code other than 25, are ignored.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 25:
					viewModel.settingsContext.ringtoneHelper.onRingtoneSelected(data);
					// Reloaded so that the ringtone row shows the newly picked value.
					viewModel.loadSettings();
					break;
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Scoped to this fragment, so each new view of the same fragment gets the same view model.
		viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		((SettingsBinding) binding).navigationButton.setOnClickListener(new SettingsClickListener(this, 0));
		((SettingsBinding) binding).actionButton.setOnClickListener(new SettingsClickListener(this, 1));
		((SettingsBinding) binding).settingsList.setAdapter(new SettingsAdapter(
				new SettingsCallback(this, 0)
		));

		// Observers use the view's lifecycle owner, not the fragment's, because the view can be
		// destroyed and recreated while the fragment lives on.
		// Reloaded for each new view: back from the codecs screen the rows show the saved codecs.
		viewModel.loadSettings();
		viewModel.settingsItems.observe(getViewLifecycleOwner(), new SettingsCallback(this, 1));
		// Only events of type SettingsEvent reach this observer.
		viewModel.eventSender.events.observe(getViewLifecycleOwner(), SettingsEvent.class,
				new SettingsCallback(this, 2));
	}
}
