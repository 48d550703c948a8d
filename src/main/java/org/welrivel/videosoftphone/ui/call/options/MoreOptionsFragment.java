/*
 * Gets its view model in onCreate and stores it in the inherited menuHandler field, with its
 * events in menuEvents. It then lets the view model fill the menu in onCreateMenu, so both item
 * building and item handling live in MoreOptionsViewModel.
 */
package org.welrivel.videosoftphone.ui.call.options;

import android.os.Bundle;
import android.view.Menu;

import androidx.lifecycle.ViewModelProvider;

import unnamed.Hilt_MoreOptionsFragment;

/**
 * More-options sheet of the call screen: the menu of MoreOptionsViewModel.
 */
public class MoreOptionsFragment extends Hilt_MoreOptionsFragment {
    public MoreOptionsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MoreOptionsViewModel.class);
        menuHandler = viewModel;
        menuEvents = viewModel.events;
    }

    @Override
    public void onCreateMenu(Menu menu) {
        viewModel.buildMenu(menu);
    }
}
