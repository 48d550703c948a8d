/*
 * Keeps the compose screen's views in fields, each set once by the constructor. getRoot returns
 * the outer LinearLayout, which is the binding's root.
 */
package unnamed;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of fragment_chat_compose: the recipient input, the confirm and send buttons and the
 * numbers list.
 */
public final class ComposeBinding implements ViewBinding {
    /**
     * Private; it is exposed only through getRoot.
     */
    private final LinearLayout rootView;
    public final AppBarLayout appBar;
    public final Button confirmButton;
    public final EditText messageInput;
    public final ImageButton sendButton;
    public final RecyclerView messagesRecycler;

    /**
     * Receives every view already created from the inflated layout; no view is looked up here.
     */
    public ComposeBinding(LinearLayout rootView, AppBarLayout appBar, Button confirmButton, EditText messageInput, ImageButton sendButton, RecyclerView messagesRecycler) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.confirmButton = confirmButton;
        this.messageInput = messageInput;
        this.sendButton = sendButton;
        this.messagesRecycler = messagesRecycler;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
