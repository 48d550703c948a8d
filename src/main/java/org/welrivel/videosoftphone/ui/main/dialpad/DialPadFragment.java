package org.welrivel.videosoftphone.ui.main.dialpad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import org.welrivel.videosoftphone.R;
import org.welrivel.videosoftphone.ui.MainActivity;
import org.welrivel.videosoftphone.ui.MainActivityViewModel;

import unnamed.DialPadEvent;
import unnamed.Hilt_DialPadFragment;
import unnamed.NumberState;

/**
 * The dial pad tab: keys type into the digits, and the two buttons start an audio or a video call
 * to them from the primary account shown on top.
 */
public class DialPadFragment extends Hilt_DialPadFragment<DialPadBinding> {
    public DialPadViewModel viewModel;

    @Override
    public DialPadBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return DialPadBinding.inflate(inflater, container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept by the activity, so each new dial pad of its main screen shows the number that came with an intent.
        viewModel = new ViewModelProvider(requireActivity()).get(DialPadViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.digits.setText(viewModel.number);
        binding.digits.textListener = viewModel::onNumberChanged;
        binding.keyPad.keyListener = binding.digits::insertChar;
        binding.deleteButton.setOnClickListener(v -> binding.digits.deleteChar());
        binding.deleteButton.setOnLongClickListener(v -> {
            binding.digits.clearText();
            return true;
        });
        binding.audioCallButton.setOnClickListener(v -> viewModel.dial(false));
        binding.videoCallButton.setOnClickListener(v -> viewModel.dial(true));

        viewModel.dialEnabled.observe(getViewLifecycleOwner(), enabled -> {
            // The buttons stay clickable: an empty number is answered with its error.
            binding.audioCallButton.setAlpha(enabled ? 1f : 0.5f);
            binding.videoCallButton.setAlpha(enabled ? 1f : 0.5f);
        });
        viewModel.numberState.observe(getViewLifecycleOwner(), this::showAccount);
        viewModel.eventSender.events.observe(getViewLifecycleOwner(), DialPadEvent.class, this::onEvent);
    }

    /**
     * A number that came with a dial intent goes into the digits once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof MainActivity) {
            MainActivityViewModel activityViewModel = ((MainActivity) getActivity()).viewModel;
            if (activityViewModel.pendingNumber != null) {
                binding.digits.setText(activityViewModel.pendingNumber);
                viewModel.onNumberChanged(activityViewModel.pendingNumber);
                activityViewModel.pendingNumber = null;
            }
        }
    }

    private void showAccount(NumberState state) {
        if (state == null || state.account == null) {
            binding.accountText.setText(R.string.dial_no_account);
        } else {
            binding.accountText.setText(getString(R.string.dial_account, state.account.name, state.account.status));
        }
    }

    private void onEvent(DialPadEvent event) {
        if (event instanceof DialPadEvent.ShowError) {
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.error)
                    .setMessage(((DialPadEvent.ShowError) event).message)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }
    }
}
