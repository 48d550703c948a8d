package org.welrivel.videosoftphone.ui.call.dtmf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import org.welrivel.videosoftphone.R;
import org.welrivel.videosoftphone.ui.call.CallActivity;
import org.welrivel.videosoftphone.ui.common.KeyPadView;

import unnamed.Hilt_DtmfFragment;

/**
 * Keypad sheet of the call screen: each key sends its DTMF tone into the current calls and is
 * added to the digits shown above the keypad.
 */
public class DtmfFragment extends Hilt_DtmfFragment {
    public DtmfViewModel viewModel;
    public TextView digitsText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(DtmfViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dtmf, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        digitsText = view.findViewById(R.id.tv_dtmf_digits);
        KeyPadView keyPad = view.findViewById(R.id.dtmf_keypad);
        keyPad.keyListener = this::onKey;
    }

    public void onKey(Character key) {
        viewModel.dtmfUseCase.onChar(key);
        digitsText.append(String.valueOf(key));
    }

    /**
     * The keypad icon of the call screen goes off with the sheet.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() instanceof CallActivity) {
            ((CallActivity) getActivity()).viewModel.callRepository.setKeypadShown(false);
        }
    }
}
