/*
 * Turns each ChatItem into an item_contact row and hands the tapped item to the onClick action
 * given at construction. The base adapter calls onCreateBinding to build a row and onBind for each
 * position. The chats screen supplies an action that opens the conversation for the item's number.
 */
package org.welrivel.videosoftphone.ui.main.chats;

import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.welrivel.java_core.interfaces.ActionWithValue;
import org.welrivel.java_core.list_adapters.VBRecycleViewAdapter;
import org.welrivel.videosoftphone.R;

import unnamed.ChatItem;
import unnamed.ItemRowBinding;

/**
 * Conversation rows (item_contact): the name, "date ∙ last message" and the photo; the name is
 * bold while the last message is unread. A click passes the row on.
 */
public class ChatsAdapter extends VBRecycleViewAdapter<ChatItem, ItemRowBinding> {
    public final ActionWithValue<ChatItem> onClick;

    public ChatsAdapter(ActionWithValue<ChatItem> onClick) {
        this.onClick = onClick;
    }

    @Override
    public ItemRowBinding onCreateBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.item_contact, container, false);
        // The views are found by id and passed in the order the ItemRowBinding constructor takes
        // them: photo, details, name; an id missing from the layout leaves that field null.
        return new ItemRowBinding((LinearLayout) root, root.findViewById(R.id.iv_avatar),
                root.findViewById(R.id.tv_details), root.findViewById(R.id.tv_name));
    }

    @Override
    public void onBind(ItemRowBinding binding, ChatItem item, int position) {
        binding.titleView.setText(item.name);
        // Unread rows are bold; the null family keeps the default typeface, only its style
        // changes.
        binding.titleView.setTypeface(null, item.isRead ? Typeface.NORMAL : Typeface.BOLD);
        // For example, date "Yesterday" and body "Hi" show as "Yesterday ∙ Hi".
        binding.detailView.setText(item.date + " \u2219 " + item.body);
        if (item.image != null) {
            binding.iconView.setImageURI(Uri.parse(item.image));
        } else {
            // Rows are reused, so the default icon must be set here or a recycled row would keep
            // the previous chat's photo.
            binding.iconView.setImageResource(android.R.drawable.sym_def_app_icon);
        }
        // The listener is replaced on every bind so that it captures the item now shown, not the
        // one the recycled row held before.
        binding.getRoot().setOnClickListener(v -> onClick.invoke(item));
    }
}
