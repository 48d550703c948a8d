/*
 * Builds a ComposeBinding of five required child views and wires them to the fragment-scoped
 * ChatComposeViewModel. The send and confirm buttons use ComposeClickListener kinds 0 and 1. Text
 * changes, the list adapter's two callbacks, the itemsLiveData observer and the ComposeEvent
 * observer use ComposeCallback kinds 0 to 4. The list uses a GroupedListAdapter, with a
 * StickyHeaderDecoration built over the same adapter. onPause hides the keyboard, and onResume
 * emits ComposeEvent.Opened while MainActivity reports a pending number.
 */
package org.welrivel.videosoftphone.ui.main.chats.compose;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import org.welrivel.java_core.KeyboardUtils;
import org.welrivel.java_core.OnTextChangedListener;
import org.welrivel.java_core.list_adapters.StickyHeaderDecoration;
import org.welrivel.videosoftphone.ui.MainActivity;

import unnamed.ChatComposeFragmentBase;
import unnamed.ComposeBinding;
import unnamed.ComposeCallback;
import unnamed.ComposeClickListener;
import unnamed.ComposeEvent;
import unnamed.GroupedListAdapter;
import unnamed.ViewLookup;

public class ChatComposeFragment extends ChatComposeFragmentBase {
    public static final int DEFAULT_POSITION = 0;
    public ChatComposeViewModel viewModel;

    // Inflates the layout and binds its required child views
    @Override
    public ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131427384, parent, false);
        // This is the same lookup chain as the chat screen: missingId tracks the id being looked
        // up, so a null result ends the chain and the exception names that view.
        int missingId = 2131230807;
        AppBarLayout appBar = (AppBarLayout) ViewLookup.findChildViewById(view, 2131230807);
        if (appBar != null) {
            missingId = 2131230822;
            Button confirmButton = (Button) ViewLookup.findChildViewById(view, 2131230822);
            if (confirmButton != null) {
                missingId = 2131230914;
                EditText messageInput = (EditText) ViewLookup.findChildViewById(view, 2131230914);
                if (messageInput != null) {
                    missingId = 2131230953;
                    ImageButton sendButton = (ImageButton) ViewLookup.findChildViewById(view, 2131230953);
                    if (sendButton != null) {
                        missingId = 2131231140;
                        RecyclerView messagesRecycler = (RecyclerView) ViewLookup.findChildViewById(view, 2131231140);
                        if (messagesRecycler != null) {
                            // All five children were found; the root must be a LinearLayout for
                            // this cast.
                            return new ComposeBinding((LinearLayout) view, appBar, confirmButton, messageInput,
                                    sendButton, messagesRecycler);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ChatComposeViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.sendButton.setOnClickListener(new ComposeClickListener(this, 0));
        binding.messageInput.addTextChangedListener(new OnTextChangedListener(new ComposeCallback(this, 0)));

        // Callbacks of kinds 1 and 2 go in the first and fourth slots, and the two middle
        // arguments are left null.
        GroupedListAdapter phoneNumberAdapter = new GroupedListAdapter(new ComposeCallback(this, 1), null, null,
                new ComposeCallback(this, 2));
        // The decoration is given the same adapter instance that is set on the RecyclerView below.
        StickyHeaderDecoration itemDecoration = new StickyHeaderDecoration<>(phoneNumberAdapter, true);

        binding.messagesRecycler.setAdapter(phoneNumberAdapter);
        // Index -1 appends the decoration after any decorations already attached.
        binding.messagesRecycler.addItemDecoration(itemDecoration, -1);

        // Observed with the view lifecycle owner, so updates stop when this view is destroyed and
        // start again for a new view.
        viewModel.itemsLiveData.observe(getViewLifecycleOwner(), new ComposeCallback(this, 3));

        binding.confirmButton.setOnClickListener(new ComposeClickListener(this, 1));
        viewModel.eventBus.events.observe(getViewLifecycleOwner(), ComposeEvent.class, new ComposeCallback(this, 4));
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyboard(binding.messageInput);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host must be a MainActivity for this cast. Opened is sent on every resume while a
        // number is pending, and the kind 4 callback observes ComposeEvent values on this channel.
        if (((MainActivity) getActivity()).hasPendingNumber()) {
            viewModel.eventBus.events.sendValue(new ComposeEvent.Opened());
        }
    }
}
