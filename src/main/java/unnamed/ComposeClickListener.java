package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import org.welrivel.videosoftphone.ui.main.chats.compose.ChatComposeFragment;

/**
 * The new-chat screen's buttons: kind 0 goes back, kind 1 opens the conversation with the typed
 * number (an empty field does nothing).
 */
public final class ComposeClickListener implements View.OnClickListener {
    public final ChatComposeFragment fragment;
    public final int kind;

    public ComposeClickListener(ChatComposeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            NavHostFragment.findNavController(fragment).navigateUp();
            return;
        }
        String number = fragment.binding.messageInput.getText().toString().trim();
        if (!number.isEmpty()) {
            ComposeCallback.openChat(fragment, number);
        }
    }
}
