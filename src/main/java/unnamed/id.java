package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

import org.welrivel.java_core.interfaces.ActionWithValue;

/**
 * Callbacks of the add-call contacts list, told apart by kind: 0 a contact row (its numbers are
 * the rows below it, so nothing happens), 1 and 2 the buttons of a number row (both pick the
 * number), 3 a new contacts list for the adapter.
 */
public final class id implements ActionWithValue, Observer {
    public final CallContactsFragment fragment;
    public final int kind;

    public id(CallContactsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void invoke(Object value) {
        switch (kind) {
            case 1:
            case 2:
                ActionWithValue<String> source = fragment.viewModel.contactsSource.source;
                if (source != null) {
                    source.invoke((String) value);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onChanged(Object value) {
        GroupedListAdapter adapter = (GroupedListAdapter) ((CallContactsBinding) fragment.binding).recyclerView.getAdapter();
        if (adapter != null) {
            adapter.submitList((List) value);
        }
    }
}
