package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import org.welrivel.videosoftphone.ui.main.chats.chat.ChatFragment;

/**
 * The conversation screen's buttons: kind 0 goes back, kind 1 sends the typed message and, once
 * sent, empties the field.
 */
public final class ChatClickListener implements View.OnClickListener {
    public final ChatFragment fragment;
    public final int kind;

    public ChatClickListener(ChatFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            NavHostFragment.findNavController(fragment).navigateUp();
            return;
        }
        ChatBinding binding = fragment.binding;
        if (fragment.viewModel.sendMessage(binding.messageInput.getText().toString())) {
            binding.messageInput.setText("");
        }
    }
}
