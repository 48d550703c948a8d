/*
 * Feeds values from the conversation's view model to the screen. Each instance casts the incoming
 * value to the type its kind expects, so a value of the wrong type throws ClassCastException. Any
 * kind other than 0 or 1 takes the event branch, which ignores values that are not a ChatEvent.
 */
package unnamed;

import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import org.welrivel.sip.logic.models.SipContact;
import org.welrivel.videosoftphone.ui.main.chats.chat.ChatFragment;

/**
 * The conversation screen's observers, one kind each: 0 the contact on top, 1 the messages,
 * 2 ChatEvent.
 */
public final class ChatObserver implements Callback<Object> {
    public final ChatFragment fragment;
    /**
     * Fixed at construction; it picks one branch of the switch for every value.
     */
    public final int kind;

    public ChatObserver(ChatFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onEvent(Object value) {
        ChatBinding binding = fragment.binding;
        switch (kind) {
            case 0:
                SipContact contact = (SipContact) value;
                binding.subtitleText.setText(contact.name);
                // The title shows the number held by the view model rather than the contact's; the
                // contact's name goes in the subtitle.
                binding.titleText.setText(fragment.viewModel.number);
                // A contact without an image leaves the previous picture in place.
                if (contact.image != null) {
                    binding.contactImage.setImageURI(Uri.parse(contact.image));
                }
                return;
            case 1:
                ((MessagesAdapter) binding.messagesRecycler.getAdapter()).submitList((List<ChatMessageItem>) value);
                return;
            default:
                if (value instanceof ChatEvent.Opened) {
                    // A dial intent is waiting: back to the main screen, whose dial pad takes it.
                    NavHostFragment.findNavController(fragment).popBackStack();
                } else if (value instanceof ChatEvent.ShowMessage) {
                    // The OK button only closes the dialog, because its listener is null.
                    new AlertDialog.Builder(fragment.requireContext())
                            .setTitle(R.string.error)
                            .setMessage(((ChatEvent.ShowMessage) value).message)
                            .setPositiveButton(R.string.ok, null)
                            .show();
                }
        }
    }
}
