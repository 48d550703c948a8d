/*
 * The calls sheet is built once, in onViewCreated, from the slots MultiCallsViewModel returns, and
 * its rows are not refreshed while it stays open. The fragment's own view model supplies the list
 * and starts the conference. Switching and ending go to the CallViewModel shared with the host
 * activity. Every button closes the sheet after it acts.
 */
package org.welrivel.videosoftphone.ui.call.multicals;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.videosoftphone.R;
import org.welrivel.videosoftphone.ui.call.CallViewModel;

import unnamed.CallAction;
import unnamed.Hilt_MultiCallsFragment;

/**
 * Calls sheet of the call screen: a row per call with its number, a switch button (for calls
 * other than the current one) and an end button, and the conference button.
 */
public class MultiCallsFragment extends Hilt_MultiCallsFragment {
    public MultiCallsViewModel viewModel;
    public CallViewModel callViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MultiCallsViewModel.class);
        // Taken from the activity's provider, so this is the same instance the call screen holds,
        // and actions sent here reach it.
        callViewModel = new ViewModelProvider(requireActivity()).get(CallViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_multi_calls, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout rows = view.findViewById(R.id.ll_multi_calls);
        // Rows follow the order of the slots map's values as getCalls copies them.
        for (SipCallSlot slot : viewModel.getCalls()) {
            rows.addView(row(slot));
        }
        Button conference = view.findViewById(R.id.btn_conference);
        // Checked once when the sheet opens: enabled only with more than one connected call.
        conference.setEnabled(viewModel.canJoinConference());
        conference.setOnClickListener(v -> {
            viewModel.startConference();
            dismiss();
        });
    }

    public View row(SipCallSlot slot) {
        LinearLayout row = new LinearLayout(requireContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        // 8 dp in pixels, e.g. 16 at a density of 2.0, applied to top and bottom only.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        row.setPadding(0, padding, 0, padding);
        TextView name = new TextView(requireContext());
        name.setText(slot.info.name + "\n" + slot.info.remoteNumber);
        // Zero width with weight 1 lets the label take whatever space the buttons leave.
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // Any call that is not current gets a switch button, and so does the current call when it
        // is on local hold.
        if (!slot.state.isCurrentCall || slot.options.isLocalHold) {
            Button switchButton = new Button(requireContext());
            switchButton.setText(R.string.calls_switch);
            switchButton.setOnClickListener(v -> {
                callViewModel.handleAction(new CallAction.ChangeCall(slot.callId));
                dismiss();
            });
            row.addView(switchButton);
        }
        // Every row gets an end button, the current call's included.
        Button endButton = new Button(requireContext());
        endButton.setText(R.string.call_end);
        endButton.setOnClickListener(v -> {
            callViewModel.handleAction(new CallAction.EndSelected(slot.callId));
            dismiss();
        });
        row.addView(endButton);
        return row;
    }
}
