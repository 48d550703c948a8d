/*
 * Lists the slots from viewModel.getSlots() as tappable text rows, each passing its slot to
 * onSlotAction. The view model answers through SlotsEvent on its channel. Refresh rebuilds the
 * rows and closes the sheet in TRANSFER mode or when the list is empty. Both message kinds show
 * long toasts. PermissionRequest drives the permission launcher, whose grant callback re-enters
 * onSlotAction, so one action can pass through here twice.
 */
package org.welrivel.videosoftphone.ui.call.slots;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import org.welrivel.java_core.PermissionRequestLauncher;
import org.welrivel.sip.logic.models.SipCallSlot;
import org.welrivel.videosoftphone.R;

import unnamed.DispatchRunnable;
import unnamed.Hilt_SlotsFragment;
import unnamed.RecordMode;
import unnamed.SlotsEvent;

/**
 * Call picker of a record or transfer action ("type" argument: the RecordMode, "number": the
 * transfer target): a row per call the action applies to. It closes once no call is left to
 * pick, and after a transfer.
 */
public class SlotsFragment extends Hilt_SlotsFragment {
    public SlotsViewModel viewModel;
    public PermissionRequestLauncher permissionLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SlotsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_slots, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is bound to the view lifecycle and registered before the first showSlots.
        viewModel.events.channel.observe(getViewLifecycleOwner(), SlotsEvent.class, this::onEvent);
        showSlots();
    }

    public void showSlots() {
        LinearLayout rows = requireView().findViewById(R.id.ll_slots);
        // Clearing lets Refresh rebuild the rows without duplicates.
        rows.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        // An empty list just shows no rows. The sheet closes only on a Refresh, never here.
        List<SipCallSlot> slots = viewModel.getSlots();
        for (SipCallSlot slot : slots) {
            TextView row = new TextView(requireContext());
            row.setText(slot.info.name + "\n" + slot.info.remoteNumber);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            // The lambda captures its own slot, so each row acts on its own call.
            row.setOnClickListener(v -> viewModel.onSlotAction(slot));
            rows.addView(row);
        }
    }

    public void onEvent(SlotsEvent event) {
        // Events can arrive after the view is gone. This check keeps requireView in showSlots from
        // throwing IllegalStateException.
        if (getView() == null) {
            return;
        }
        // Toasts use the application context, which stays valid after dismiss below.
        Context context = requireContext().getApplicationContext();
        if (event instanceof SlotsEvent.Refresh) {
            showSlots();
            // getSlots() is read again after the rebuild. In TRANSFER mode any Refresh closes the
            // sheet, even with calls left. Other modes close it only when no slot remains.
            if (viewModel.mode == RecordMode.TRANSFER || viewModel.getSlots().isEmpty()) {
                dismiss();
            }
        } else if (event instanceof SlotsEvent.Message) {
            Toast.makeText(context, ((SlotsEvent.Message) event).message, Toast.LENGTH_LONG).show();
        } else if (event instanceof SlotsEvent.ShowMessage) {
            // ShowMessage is handled exactly like Message.
            Toast.makeText(context, ((SlotsEvent.ShowMessage) event).message, Toast.LENGTH_LONG).show();
        } else if (event instanceof SlotsEvent.PermissionRequest) {
            SlotsEvent.PermissionRequest request = (SlotsEvent.PermissionRequest) event;
            // The action runs again on the same call once the permissions are granted.
            permissionLauncher.setKeys(request.permissions)
                    .onGranted(() -> viewModel.onSlotAction(request.slot))
                    .onDenied(new DispatchRunnable(this))
                    .onNotAllowed(new DispatchRunnable(this))
                    .request();
        }
    }
}
