package org.welrivel.videosoftphone.ui.main.chats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import org.welrivel.videosoftphone.R;

import unnamed.Hilt_ChatsFragment;

/**
 * The chats tab: one row per number from the stored messages, the newest first. A row opens its
 * conversation, the button a new one. Showing the tab clears the message notifications.
 */
public class ChatsFragment extends Hilt_ChatsFragment<ChatsBinding> {
    public ChatsViewModel viewModel;

    @Override
    public ChatsBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return ChatsBinding.inflate(inflater, container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ChatsViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ChatsAdapter adapter = new ChatsAdapter(item -> {
            Bundle arguments = new Bundle();
            arguments.putString("number", item.number);
            NavHostFragment.findNavController(this).navigate(R.id.action_mainFragment_to_chatFragment, arguments);
        });
        binding.chatsList.setAdapter(adapter);
        binding.composeButton.setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(R.id.action_mainFragment_to_chatComposeFragment));
        viewModel.chatsLiveData.observe(getViewLifecycleOwner(), chats -> {
            adapter.setList(chats);
            binding.emptyText.setVisibility(chats.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Read marks and new messages may have changed while the tab was away.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadChats();
    }
}
