package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import org.welrivel.java_core.list_adapters.VBListAdapter;

/**
 * The messages of a conversation, newest first; outgoing ones keep to the end of the row. Lists
 * are diffed by message id, so a new message arrives as an insert at position 0.
 */
public class MessagesAdapter extends VBListAdapter<ChatMessageItem, MessageItem> {

    public MessagesAdapter() {
        super(new DiffUtil.ItemCallback<ChatMessageItem>() {
            @Override
            public boolean areItemsTheSame(ChatMessageItem oldItem, ChatMessageItem newItem) {
                return oldItem.id == newItem.id;
            }

            @Override
            public boolean areContentsTheSame(ChatMessageItem oldItem, ChatMessageItem newItem) {
                return oldItem.body.equals(newItem.body) && oldItem.date.equals(newItem.date);
            }
        });
    }

    @Override
    public MessageItem onCreateBinding(LayoutInflater inflater, ViewGroup container) {
        return MessageItem.inflate(inflater, container);
    }

    @Override
    public void onBind(MessageItem binding, ChatMessageItem item, int position) {
        binding.getRoot().setGravity(item.isOutgoing ? Gravity.END : Gravity.START);
        binding.bodyText.setText(item.body);
        binding.dateText.setText(item.date);
    }
}
