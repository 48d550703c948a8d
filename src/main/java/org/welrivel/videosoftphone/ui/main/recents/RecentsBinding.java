/*
 * Holds fragment_recents' delete button, list and empty text, looked up once at inflate. The
 * recents screen uses them to show either the list or the empty text and to wire the delete-all
 * button.
 */
package org.welrivel.videosoftphone.ui.main.recents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.welrivel.videosoftphone.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_recents: the delete-all button, the list and the text shown when it is
 * empty.
 */
public final class RecentsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageButton deleteButton;
    public final RecyclerView recentsList;
    public final TextView emptyText;

    public RecentsBinding(LinearLayout rootView, ImageButton deleteButton, RecyclerView recentsList, TextView emptyText) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.recentsList = recentsList;
        this.emptyText = emptyText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RecentsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_recents, parent, false);
        // The root must be a LinearLayout; the children come from findViewById unchecked, so a
        // missing id leaves its field null, and a view of another type throws ClassCastException.
        return new RecentsBinding((LinearLayout) root, root.findViewById(R.id.ib_recents_delete),
                root.findViewById(R.id.rv_recents), root.findViewById(R.id.tv_recents_empty));
    }
}
