/*
 * Holds the views of fragment_chats, looked up once when inflated, so the chats screen reaches the
 * list, the empty text and the compose button through fields rather than lookups.
 */
package org.welrivel.videosoftphone.ui.main.chats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.welrivel.videosoftphone.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_chats: the conversations, the text shown when there are none and the
 * new-chat button.
 */
public final class ChatsBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView chatsList;
    public final TextView emptyText;
    public final ImageButton composeButton;

    public ChatsBinding(FrameLayout rootView, RecyclerView chatsList, TextView emptyText, ImageButton composeButton) {
        this.rootView = rootView;
        this.chatsList = chatsList;
        this.emptyText = emptyText;
        this.composeButton = composeButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a FrameLayout or the cast throws; the three children are looked up by id
     * without a check, so a layout lacking one leaves that field null, and the failure shows only
     * when the screen uses it.
     */
    public static ChatsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_chats, parent, false);
        return new ChatsBinding((FrameLayout) root, root.findViewById(R.id.rv_chats),
                root.findViewById(R.id.tv_chats_empty), root.findViewById(R.id.ib_chats_compose));
    }
}
