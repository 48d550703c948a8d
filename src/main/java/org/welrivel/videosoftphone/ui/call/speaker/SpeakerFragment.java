/*
 * Binds three radio buttons to SpeakerType values and checks the one equal to the audio manager's
 * current type. On a click it asks the speaker use case to change the route, refreshes the audio
 * manager and dismisses. The current type is read once per view creation, so a route change made
 * elsewhere while the sheet is open is not reflected.
 */
package org.welrivel.videosoftphone.ui.call.speaker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.lifecycle.ViewModelProvider;

import org.welrivel.sip.logic.models.SpeakerType;
import org.welrivel.videosoftphone.R;

import unnamed.Hilt_SpeakerFragment;

/**
 * Audio route sheet of the call screen: phone earpiece, loudspeaker or Bluetooth; the route in
 * use is checked. Choosing one switches the calls to it and closes the sheet.
 */
public class SpeakerFragment extends Hilt_SpeakerFragment {
    public SpeakerViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SpeakerViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_speaker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reading the type once makes all three buttons compare against the same value. If it
        // matches none, none is checked.
        SpeakerType current = viewModel.audioManager.getSpeakerType();
        bind(view.findViewById(R.id.rb_route_phone), SpeakerType.INTERNAL, current);
        bind(view.findViewById(R.id.rb_route_speaker), SpeakerType.SPEAKER, current);
        bind(view.findViewById(R.id.rb_route_bluetooth), SpeakerType.BLUETOOTH, current);
    }

    public void bind(RadioButton button, SpeakerType type, SpeakerType current) {
        button.setChecked(type == current);
        // Each listener captures its own type.
        button.setOnClickListener(v -> choose(type));
    }

    public void choose(SpeakerType type) {
        viewModel.speakerUseCase.change(type);
        viewModel.audioManager.refresh();
        dismiss();
    }
}
