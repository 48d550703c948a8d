/*
 * Gathers the dial pad screen's views into final fields that are filled once when
 * fragment_dial_pad is inflated: the account line, the DigitsEditText, the delete key, the
 * KeyPadView and the two call buttons. The dial pad fragment uses these fields to feed the keypad
 * into the digits and to connect the delete and call buttons to its view model.
 */
package org.welrivel.videosoftphone.ui.main.dialpad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.welrivel.videosoftphone.R;
import org.welrivel.videosoftphone.ui.common.DigitsEditText;
import org.welrivel.videosoftphone.ui.common.KeyPadView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_dial_pad: the primary account line, the digits with their delete button,
 * the keypad and the audio and video call buttons.
 */
public final class DialPadBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView accountText;
    public final DigitsEditText digits;
    public final ImageButton deleteButton;
    public final KeyPadView keyPad;
    public final ImageButton audioCallButton;
    public final ImageButton videoCallButton;

    public DialPadBinding(LinearLayout rootView, TextView accountText, DigitsEditText digits, ImageButton deleteButton,
                          KeyPadView keyPad, ImageButton audioCallButton, ImageButton videoCallButton) {
        this.rootView = rootView;
        this.accountText = accountText;
        this.digits = digits;
        this.deleteButton = deleteButton;
        this.keyPad = keyPad;
        this.audioCallButton = audioCallButton;
        this.videoCallButton = videoCallButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialPadBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_dial_pad, parent, false);
        // The arguments must follow the constructor's order. Each child comes from findViewById,
        // which gives null for an id absent from the layout, and nothing here checks for that. A
        // view whose type differs from its parameter throws ClassCastException, and so does a root
        // that is not a LinearLayout.
        return new DialPadBinding((LinearLayout) root, root.findViewById(R.id.tv_dial_account),
                root.findViewById(R.id.et_dial_number), root.findViewById(R.id.ib_dial_delete),
                root.findViewById(R.id.dial_keypad), root.findViewById(R.id.ib_dial_audio),
                root.findViewById(R.id.ib_dial_video));
    }
}
