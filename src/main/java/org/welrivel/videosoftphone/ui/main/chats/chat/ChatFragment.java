/*
 * Shows one conversation. inflate looks up each required child view and packs them into a
 * ChatBinding, throwing when any is absent. onViewCreated wires the send and attach buttons
 * through ChatClickListener kinds 0 and 1, and the contact, the message list and the ChatEvent
 * stream through ChatObserver kinds 0, 1 and 2, all against the fragment-scoped ChatViewModel.
 * Messages sit in a reversed LinearLayoutManager, and a registered adapter observer scrolls to
 * position 0 when items are inserted at the start; onDestroyView unregisters it. onResume emits
 * ChatEvent.Opened when MainActivity has a pending number.
 */
package org.welrivel.videosoftphone.ui.main.chats.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import org.welrivel.java_core.KeyboardUtils;
import org.welrivel.java_core.list_adapters.VBViewHolder;
import org.welrivel.videosoftphone.ui.MainActivity;

import unnamed.ChatBinding;
import unnamed.ChatClickListener;
import unnamed.ChatEvent;
import unnamed.ChatFragmentBase;
import unnamed.ChatObserver;
import unnamed.MessageItem;
import unnamed.MessagesAdapter;
import unnamed.ViewLookup;

public class ChatFragment extends ChatFragmentBase {
    /**
     * With the reversed layout set up in onViewCreated, adapter position 0 is the item drawn at
     * the bottom of the list.
     */
    public static final int START_POSITION = 0;
    public ChatViewModel viewModel;

    // Inflates the layout and binds its required child views
    @Override
    public ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131427383, parent, false);
        // missingId always holds the id about to be looked up, and each found view advances it.
        // When a lookup returns null, the nested checks fall through and the exception names that
        // view's resource.
        int missingId = 2131230807;
        AppBarLayout appBar = (AppBarLayout) ViewLookup.findChildViewById(view, 2131230807);
        if (appBar != null) {
            missingId = 2131230916;
            EditText messageInput = (EditText) ViewLookup.findChildViewById(view, 2131230916);
            if (messageInput != null) {
                missingId = 2131230953;
                ImageButton sendButton = (ImageButton) ViewLookup.findChildViewById(view, 2131230953);
                if (sendButton != null) {
                    missingId = 2131230965;
                    ImageButton attachButton = (ImageButton) ViewLookup.findChildViewById(view, 2131230965);
                    if (attachButton != null) {
                        missingId = 2131230993;
                        ImageView contactImage = (ImageView) ViewLookup.findChildViewById(view, 2131230993);
                        if (contactImage != null) {
                            missingId = 2131231139;
                            RecyclerView messagesRecycler = (RecyclerView) ViewLookup.findChildViewById(view, 2131231139);
                            if (messagesRecycler != null) {
                                missingId = 2131231267;
                                TextView titleText = (TextView) ViewLookup.findChildViewById(view, 2131231267);
                                if (titleText != null) {
                                    missingId = 2131231272;
                                    TextView subtitleText = (TextView) ViewLookup.findChildViewById(view, 2131231272);
                                    if (subtitleText != null) {
                                        // Reached only when all eight children were found; the
                                        // root view must be a LinearLayout for this cast.
                                        return new ChatBinding((LinearLayout) view, appBar, messageInput, sendButton,
                                                attachButton, contactImage, messagesRecycler, titleText, subtitleText);
                                    }
                                }
                            }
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
        // Scoped to this fragment, so the view model outlives view recreation and is shared by
        // every observer wired in onViewCreated.
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.sendButton.setOnClickListener(new ChatClickListener(this, 0));
        viewModel.contactLiveData.observe(getViewLifecycleOwner(), new ChatObserver(this, 0));

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // Reverse layout puts position 0 at the bottom and fills the list upwards.
        layoutManager.setReverseLayout(true);
        binding.messagesRecycler.setLayoutManager(layoutManager);

        RecyclerView.Adapter<VBViewHolder<MessageItem>> messagesAdapter = new MessagesAdapter();
        // Kept in a field so that onDestroyView can unregister this same observer.
        messagesAdapter.registerAdapterDataObserver(adapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Only insertions at position 0 scroll the list; additions elsewhere leave the
                // current scroll position alone.
                if (positionStart == 0) {
                    binding.messagesRecycler.getLayoutManager().scrollToPosition(START_POSITION);
                }
            }
        });

        binding.messagesRecycler.setAdapter(messagesAdapter);
        viewModel.messagesLiveData.observe(getViewLifecycleOwner(), new ChatObserver(this, 1));

        binding.attachButton.setOnClickListener(new ChatClickListener(this, 1));
        viewModel.eventBus.events.observe(getViewLifecycleOwner(), ChatEvent.class, new ChatObserver(this, 2));
    }

    public RecyclerView.AdapterDataObserver adapterDataObserver;

    @Override
    public void onDestroyView() {
        // Removes the observer registered in onViewCreated, so the adapter stops calling back into
        // this fragment's binding once the view is gone.
        binding.messagesRecycler.getAdapter().unregisterAdapterDataObserver(adapterDataObserver);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyboard(binding.messageInput);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The host must be a MainActivity, or this cast throws. Opened is sent on each resume
        // while a number is pending, and the fragment's own kind 2 observer receives ChatEvent
        // values from this channel.
        if (((MainActivity) getActivity()).hasPendingNumber()){
            viewModel.eventBus.events.sendValue(new ChatEvent.Opened());
        }
    }
}
