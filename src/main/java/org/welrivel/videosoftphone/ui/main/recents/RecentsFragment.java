package org.welrivel.videosoftphone.ui.main.recents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import unnamed.Hilt_RecentsFragment;

/**
 * The recents tab: the calls of the primary account, newest first. A row calls its number back;
 * the button on top deletes them all. Showing the tab clears the missed-calls notification.
 */
public class RecentsFragment extends Hilt_RecentsFragment<RecentsBinding> {
    public RecentsViewModel viewModel;

    @Override
    public RecentsBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return RecentsBinding.inflate(inflater, container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(RecentsViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecentsAdapter adapter = new RecentsAdapter(item -> viewModel.callBack(item.number, false));
        binding.recentsList.setAdapter(adapter);
        binding.deleteButton.setOnClickListener(v -> viewModel.deleteAll());
        viewModel.recentsList.observe(getViewLifecycleOwner(), items -> {
            adapter.setList(items);
            binding.emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Calls may have ended while the tab was away, so the list is read again each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadRecents();
        viewModel.clearMissedCalls();
    }
}
