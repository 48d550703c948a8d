/*
 * Shows the audio or video codec list, chosen by the view model's isVideo flag, in a RecyclerView
 * whose rows respond to touch gestures through an ItemTouchHelper. onViewCreated wires the back
 * button, the title, the adapter and the touch helper. Codec lists and app events from the view
 * model come back through CodecsFragmentAction callbacks, each built with its own index from 0 to
 * 3.
 */
package org.welrivel.videosoftphone.ui.settings.codecs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.viewbinding.ViewBinding;

import unnamed.AppEvent;
import unnamed.BackClickListener;
import unnamed.BindingFragment;
import unnamed.CodecTouchCallback;
import unnamed.CodecsAdapter;
import unnamed.CodecsFragmentAction;
import unnamed.FragmentCodecsBinding;

public class CodecsFragment extends BindingFragment {
    public static final int DEFAULT_VALUE = 0;
    public CodecsViewModel viewModel;

    @Override
    public ViewBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentCodecsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its codec list survive configuration
        // changes and are ready when onViewCreated reads isVideo.
        viewModel = new ViewModelProvider(this).get(CodecsViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((FragmentCodecsBinding) binding).backButton.setOnClickListener(new BackClickListener(this));

        // Title string resource depends on whether video or audio codecs are shown
        ((FragmentCodecsBinding) binding).title.setText(viewModel.resources.getString(viewModel.isVideo ? 2131820847 : 2131820590));

        // The adapter gets two separate actions, indexes 0 and 1, and must exist before the touch
        // callback that wraps it.
        CodecsAdapter adapter = new CodecsAdapter(new CodecsFragmentAction(this, 0), new CodecsFragmentAction(this, 1));
        ((FragmentCodecsBinding) binding).codecsList.setAdapter(adapter);

        CodecTouchCallback callback = new CodecTouchCallback(adapter);

        // Only attaching the helper to the list makes CodecTouchCallback receive gestures on its
        // rows.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(((FragmentCodecsBinding) binding).codecsList);

        // Tied to the view lifecycle, so updates stop when this view is destroyed and a new view
        // subscribes again.
        viewModel.codecs.observe(getViewLifecycleOwner(), new CodecsFragmentAction(this, 2));

        viewModel.eventSource.events.observe(getViewLifecycleOwner(), AppEvent.class, new CodecsFragmentAction(this, 3));
    }
}
