/*
 * The transfer sheet is rebuilt from the view model's LiveData list each time it changes: header
 * rows are bold, call rows are tinted and clickable. Tapping a call row goes to viewModel.select.
 * The transfer button dismisses the sheet only when viewModel.transfer returns true; otherwise the
 * sheet stays open.
 */
package org.welrivel.videosoftphone.ui.call.atnd_transfer;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import org.welrivel.videosoftphone.R;

import unnamed.Hilt_AttendedTransferFragment;
import unnamed.TransferItem;

/**
 * Attended-transfer sheet: under the first header the call to transfer, under the second the
 * call it goes to (the chosen ones highlighted), and the transfer button.
 */
public class AttendedTransferFragment extends Hilt_AttendedTransferFragment {
    public AttendedTransferViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the selection lasts as long as the sheet.
        viewModel = new ViewModelProvider(this).get(AttendedTransferViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attended_transfer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view's lifecycle, so updates stop once the view is destroyed and
        // requireView in showItems finds a view.
        viewModel.items.observe(getViewLifecycleOwner(), this::showItems);
        view.findViewById(R.id.btn_transfer).setOnClickListener(v -> {
            if (viewModel.transfer()) {
                dismiss();
            }
        });
    }

    public void showItems(List<TransferItem> items) {
        LinearLayout rows = requireView().findViewById(R.id.ll_transfer_items);
        // Clearing first stops a repeated update from stacking duplicate rows.
        rows.removeAllViews();
        // 12 dp in pixels, e.g. 24 at a density of 2.0, used on all four sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (TransferItem item : items) {
            TextView row = new TextView(requireContext());
            row.setText(item.title);
            row.setPadding(padding, padding, padding, padding);
            if (item.isHeader) {
                row.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                row.setBackgroundColor(item.background);
                row.setOnClickListener(v -> viewModel.select(item));
            }
            rows.addView(row);
        }
        // Recomputed on every items update, so the button is enabled only while both firstSlot and
        // secondSlot are set.
        requireView().findViewById(R.id.btn_transfer).setEnabled(viewModel.firstSlot != null && viewModel.secondSlot != null);
    }
}
