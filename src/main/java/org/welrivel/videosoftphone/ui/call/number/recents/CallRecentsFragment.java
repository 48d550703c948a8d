/*
 * Renders the view model's recents LiveData as a plain vertical list of TextViews, rebuilt
 * wholesale on each emission. It observes with the view lifecycle, so no rows are built once the
 * view is gone. Tapping a row hands that item's number and the view model's call type to the
 * repository's select.
 */
package org.welrivel.videosoftphone.ui.call.number.recents;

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

import unnamed.Hilt_CallRecentsFragment;
import unnamed.RecentItem;

/**
 * Recents tab of the add-call sheet: a row per recent call; a row calls its number.
 */
public class CallRecentsFragment extends Hilt_CallRecentsFragment {
    public CallRecentsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CallRecentsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_call_recents, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.recents.observe(getViewLifecycleOwner(), this::showRecents);
    }

    public void showRecents(List<RecentItem> recents) {
        LinearLayout rows = requireView().findViewById(R.id.ll_call_recents);
        // Clearing first keeps a later emission from appending duplicate rows. An empty list
        // leaves the container empty.
        rows.removeAllViews();
        // Converts 16dp to pixels. At density 2.0 this is 32px, giving each row 32px side padding
        // and 16px top and bottom padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        for (RecentItem item : recents) {
            TextView row = new TextView(requireContext());
            row.setText(item.title + "\n" + item.number);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            // The lambda captures its own item, so each row selects its own number.
            row.setOnClickListener(v -> viewModel.repository.select(item.number, viewModel.callType));
            rows.addView(row);
        }
    }
}
