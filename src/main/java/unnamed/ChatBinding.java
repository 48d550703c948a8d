/*
 * Keeps the views of the conversation screen in fields, so code reaches them directly instead of
 * looking them up. The constructor receives every view already created and stores each one once.
 * getRoot hands back the outer LinearLayout as the binding's root.
 */
package unnamed;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of fragment_chat: the conversation's messages, input, send and attach buttons, and
 * contact header.
 */
public final class ChatBinding implements ViewBinding {
    /**
     * Private; other code reaches it only through getRoot.
     */
    private final LinearLayout rootView;
    public final AppBarLayout appBar;
    public final EditText messageInput;
    public final ImageButton sendButton;
    public final ImageButton attachButton;
    public final ImageView contactImage;
    /**
     * ChatObserver casts this recycler's adapter to MessagesAdapter when it submits the messages,
     * so any other adapter makes that cast throw.
     */
    public final RecyclerView messagesRecycler;
    /**
     * ChatObserver writes the conversation's number here and the contact's name into subtitleText.
     */
    public final TextView titleText;
    public final TextView subtitleText;

    public ChatBinding(LinearLayout rootView, AppBarLayout appBar, EditText messageInput, ImageButton sendButton, ImageButton attachButton, ImageView contactImage, RecyclerView messagesRecycler, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.messageInput = messageInput;
        this.sendButton = sendButton;
        this.attachButton = attachButton;
        this.contactImage = contactImage;
        this.messagesRecycler = messagesRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
