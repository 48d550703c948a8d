/*
 * Shows each RecentItem as an item_contact row with its title, subtitle and photo, and passes the
 * tapped item to onClick. The recents screen gives an action that calls the row's number back.
 */
package org.welrivel.videosoftphone.ui.main.recents;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.welrivel.java_core.interfaces.ActionWithValue;
import org.welrivel.java_core.list_adapters.VBRecycleViewAdapter;
import org.welrivel.videosoftphone.R;

import unnamed.ItemRowBinding;
import unnamed.RecentItem;

/**
 * Recents rows (item_contact): name or number, "type ∙ date" and the contact photo; a click passes
 * the row on.
 */
public class RecentsAdapter extends VBRecycleViewAdapter<RecentItem, ItemRowBinding> {
    public final ActionWithValue<RecentItem> onClick;

    public RecentsAdapter(ActionWithValue<RecentItem> onClick) {
        this.onClick = onClick;
    }

    @Override
    public ItemRowBinding onCreateBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.item_contact, container, false);
        return new ItemRowBinding((LinearLayout) root, root.findViewById(R.id.iv_avatar),
                root.findViewById(R.id.tv_details), root.findViewById(R.id.tv_name));
    }

    @Override
    public void onBind(ItemRowBinding binding, RecentItem item, int position) {
        // Title and subtitle arrive ready-made in the item; unlike the chats rows, nothing is
        // joined or styled here.
        binding.titleView.setText(item.title);
        binding.detailView.setText(item.subtitle);
        if (item.image != null) {
            binding.iconView.setImageURI(Uri.parse(item.image));
        } else {
            // Resets rows recycled from an item that had a photo, so they don't keep the old
            // picture.
            binding.iconView.setImageResource(android.R.drawable.sym_def_app_icon);
        }
        binding.getRoot().setOnClickListener(v -> onClick.invoke(item));
    }
}
