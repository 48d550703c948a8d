package unnamed;

import android.view.View;
import android.widget.ImageButton;

import org.welrivel.java_core.interfaces.ActionWithValue;
import org.welrivel.java_core.list_adapters.VBBindViewHolder;

/**
 * Number row: the number, a call button and a message button, each passing the number. A button
 * whose action is null is hidden; a click on the row itself goes to onSelectClick.
 */
public class ActionViewHolder extends VBBindViewHolder<ActionRowBinding, HeaderItem> {
    public final ActionWithValue<String> onFirstClick;
    public final ActionWithValue<String> onSecondClick;
    public final ActionWithValue<String> onSelectClick;

    public ActionViewHolder(ActionRowBinding binding, ActionWithValue<String> onFirstClick,
                            ActionWithValue<String> onSecondClick, ActionWithValue<String> onSelectClick) {
        super(binding);
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onSelectClick = onSelectClick;
    }

    @Override
    public void bind(HeaderItem item) {
        binding.titleView.setText(item.title);
        bindButton(binding.firstButton, onFirstClick, item.title);
        bindButton(binding.secondButton, onSecondClick, item.title);
        itemView.setOnClickListener(onSelectClick == null ? null : v -> onSelectClick.invoke(item.title));
    }

    private static void bindButton(ImageButton button, ActionWithValue<String> action, String number) {
        button.setVisibility(action == null ? View.GONE : View.VISIBLE);
        button.setOnClickListener(action == null ? null : v -> action.invoke(number));
    }
}
