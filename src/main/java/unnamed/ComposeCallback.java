package unnamed;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import org.welrivel.java_core.interfaces.ActionWithValue;
import org.welrivel.videosoftphone.ui.main.chats.compose.ChatComposeFragment;

/**
 * The new-chat screen's observers and row actions, one kind each: 0 the typed number, 1 a contact
 * row (its id), 2 a number row, 3 the rows, 4 ComposeEvent.
 */
public final class ComposeCallback implements Callback<Object>, ActionWithValue {
    public final ChatComposeFragment fragment;
    public final int kind;

    public ComposeCallback(ChatComposeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void invoke(Object value) {
        onEvent(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onEvent(Object value) {
        ComposeBinding binding = fragment.binding;
        GroupedListAdapter adapter = (GroupedListAdapter) binding.messagesRecycler.getAdapter();
        switch (kind) {
            case 0:
                binding.confirmButton.setEnabled(!((String) value).trim().isEmpty());
                return;
            case 1:
                // A contact opens the conversation with its first number.
                for (HeaderItem item : (List<HeaderItem>) adapter.getCurrentList()) {
                    if (item.viewType == HeaderItem.TYPE_NUMBER && item.id == (Long) value) {
                        openChat(fragment, item.title);
                        return;
                    }
                }
                return;
            case 2:
                openChat(fragment, (String) value);
                return;
            case 3:
                adapter.submitList((List<HeaderItem>) value);
                return;
            default:
                if (value instanceof ComposeEvent.Opened) {
                    // A dial intent is waiting: back to the main screen, whose dial pad takes it.
                    NavHostFragment.findNavController(fragment).popBackStack();
                }
        }
    }

    /**
     * Opens the conversation with the number in place of this screen.
     */
    public static void openChat(ChatComposeFragment fragment, String number) {
        Bundle arguments = new Bundle();
        arguments.putString("number", number);
        NavHostFragment.findNavController(fragment).navigate(R.id.action_chatComposeFragment_to_chatFragment, arguments);
    }
}
