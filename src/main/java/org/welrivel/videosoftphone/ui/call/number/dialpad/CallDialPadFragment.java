/*
 * Keeps the typed number in the view model so it outlives the view. The field is filled from
 * viewModel.number on each view creation, and every text change writes back to it. Keypad presses
 * reach the field through insertChar. The call button passes the stored number and the call type
 * to the repository's select.
 */
package org.welrivel.videosoftphone.ui.call.number.dialpad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import org.welrivel.videosoftphone.R;
import org.welrivel.videosoftphone.ui.common.DigitsEditText;
import org.welrivel.videosoftphone.ui.common.KeyPadView;

import unnamed.Hilt_CallDialPadFragment;

/**
 * Keypad tab of the add-call sheet: the typed number, and the button that calls it.
 */
public class CallDialPadFragment extends Hilt_CallDialPadFragment {
    public CallDialPadViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CallDialPadViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_call_dialpad, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DigitsEditText numberText = view.findViewById(R.id.et_call_number);
        KeyPadView keyPad = view.findViewById(R.id.call_keypad);
        numberText.setText(viewModel.number);
        numberText.textListener = text -> viewModel.number = text;
        keyPad.keyListener = numberText::insertChar;
        // Reads viewModel.number rather than the field, relying on textListener to have kept the
        // two equal.
        view.findViewById(R.id.ib_call_number).setOnClickListener(v -> viewModel.repository.select(viewModel.number, viewModel.callType));
    }
}
