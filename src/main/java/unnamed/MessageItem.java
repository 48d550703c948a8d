/*
 * Holds the views of one message row. inflate builds the row from item_message and finds the body
 * and date text views by id. It casts the root to LinearLayout, so the layout's top view must be
 * one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_message: one message of a conversation, its text and its time.
 */
public final class MessageItem implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView bodyText;
    public final TextView dateText;

    public MessageItem(LinearLayout rootView, TextView bodyText, TextView dateText) {
        this.rootView = rootView;
        this.bodyText = bodyText;
        this.dateText = dateText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MessageItem inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the list adds the row to the parent itself.
        View root = inflater.inflate(R.layout.item_message, parent, false);
        return new MessageItem((LinearLayout) root, root.findViewById(R.id.tv_message_body),
                root.findViewById(R.id.tv_message_date));
    }
}
