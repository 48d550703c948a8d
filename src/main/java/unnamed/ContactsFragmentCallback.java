/*
 * One class serves eight observers and row actions of the contacts tab. kind picks the branch, and
 * most branches cast value to the type they expect, so pairing a kind with the wrong value type
 * fails with ClassCastException. invoke forwards to onEvent, so the same object can be passed
 * either as a Callback or as an ActionWithValue. Every call first reads and casts the fragment's
 * binding, even in branches that do not use it, so the fragment must have its binding before any
 * event arrives.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import org.welrivel.java_core.KeyboardUtils;
import org.welrivel.java_core.interfaces.ActionWithValue;

/**
 * The contacts tab's observers and row actions, one kind each: 0 ContactsEvent, 1 search open or
 * closed, 2 search text, 3 ContactsState, 4 contact row (its id), 5 call a number, 6 message a
 * number, 7 the rows.
 */
public final class ContactsFragmentCallback implements Callback<Object>, ActionWithValue {
    public final ContactsFragment fragment;
    public final int kind;

    public ContactsFragmentCallback(ContactsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void invoke(Object value) {
        onEvent(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onEvent(Object value) {
        ContactsBinding binding = (ContactsBinding) fragment.binding;
        switch (kind) {
            case 0:
                if (value instanceof ContactsEvent.StartActivity) {
                    fragment.startActivity(((ContactsEvent.StartActivity) value).intent);
                }
                return;
            case 1:
                // Boolean.TRUE.equals treats null, or anything other than true, as closed instead
                // of throwing on unboxing.
                boolean active = Boolean.TRUE.equals(value);
                binding.secondLayout.setVisibility(active ? View.VISIBLE : View.GONE);
                if (active) {
                    KeyboardUtils.openKeyboard(binding.textInput);
                } else {
                    // Clearing the text also takes the search off the list.
                    binding.textInput.setText("");
                    KeyboardUtils.hideKeyboard(binding.textInput);
                }
                return;
            case 2:
                fragment.viewModel.search((String) value);
                return;
            case 3:
                ContactsState state = (ContactsState) value;
                // The permission views show only for PERMISSION_NOT_GRANTED, the empty layout only
                // for LIST_IS_EMPTY and the list only for SHOW_LIST. Each is hidden in the other
                // states, so at most one group shows and a null state hides all three.
                int permissionVisibility = state == ContactsState.PERMISSION_NOT_GRANTED ? View.VISIBLE : View.GONE;
                binding.includeBinding.getRoot().setVisibility(permissionVisibility);
                binding.actionButton.setVisibility(permissionVisibility);
                binding.firstLayout.setVisibility(state == ContactsState.LIST_IS_EMPTY ? View.VISIBLE : View.GONE);
                binding.recyclerView.setVisibility(state == ContactsState.SHOW_LIST ? View.VISIBLE : View.GONE);
                return;
            case 4:
                // The phone's contacts app shows the contact.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                        ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, (Long) value)));
                return;
            case 5:
                fragment.viewModel.call((String) value, false);
                return;
            case 6:
                Bundle arguments = new Bundle();
                arguments.putString("number", (String) value);
                // The number is passed under the "number" argument, the same key the compose
                // screen uses when it opens a conversation.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_mainFragment_to_chatFragment, arguments);
                return;
            // Kind 7, and any kind not matched above, lands here and replaces the adapter's rows.
            default:
                ((GroupedListAdapter) binding.recyclerView.getAdapter()).submitList((List<HeaderItem>) value);
        }
    }
}
