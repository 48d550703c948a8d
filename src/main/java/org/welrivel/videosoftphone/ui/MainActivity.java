/*
 * Shows the app's main screen. onCreate first picks a day or night theme from the view model's
 * settings, then inflates the layout and builds the binding around its progress overlay. It then
 * routes view model events to a TaskAdapter and hands the launch intent to the view model.
 * onNewIntent passes each later intent the same way, so one view model can see handleIntent
 * several times. onResume consumes the chat number those intents set, or reopens the call screen
 * while call slots exist.
 */
package org.welrivel.videosoftphone.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import org.welrivel.videosoftphone.R;
import org.welrivel.videosoftphone.ui.common.ProgressView;

import unnamed.ActivityMainBinding;
import unnamed.BaseActivity;
import unnamed.TaskAdapter;
import unnamed.ViewBindingUtils;

public class MainActivity extends BaseActivity {

    /**
     * Obtained through ViewModelProvider, so it outlives configuration changes and keeps the
     * numbers stored by handleIntent when the activity is recreated.
     */
    public MainActivityViewModel viewModel;
    public ActivityMainBinding binding;


    @Override
    public void onBackPressed() {
        // Back is ignored while the progress overlay is shown
        if (binding.progressView.getVisibility() == View.VISIBLE) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);

        int theme;
        if (viewModel.preferences.themePreferences.isDayTheme()) {
            theme = 2131886368;
        } else {
            theme = 2131886382;
        }
        // setTheme runs before the layout is inflated, so the inflated views pick up the chosen
        // theme.
        setTheme(theme);

        View view = getLayoutInflater().inflate(2131427358, null, false);
        ProgressView progressView = (ProgressView) ViewBindingUtils.findChildViewById(view, 2131230933);
        // The progress view is required, because onBackPressed reads its visibility; without it,
        // creation stops here with the view's resource name in the message.
        if (progressView == null) {
            String resourceName = view.getResources().getResourceName(2131230933);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout root = (FrameLayout) view;
        binding = new ActivityMainBinding(root, progressView);
        setContentView(root);
        viewModel.events.liveData().observe(this, new TaskAdapter(this));
        viewModel.handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        viewModel.handleIntent(intent);
    }

    @Override
    public void onResume() {
        // Return to the call screen while any call is in progress
        String chatNumber = viewModel.chatNumber;
        // Cleared before use, so each chat request opens once; the next resume without a new
        // intent falls through to the call-slot check.
        viewModel.chatNumber = null;
        if (chatNumber != null) {
            Bundle arguments = new Bundle();
            arguments.putString("number", chatNumber);
            Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.chatFragment, arguments);
        } else if (!viewModel.callsRepository.state.slotsMap.isEmpty()) {
            viewModel.callsRepository.callStartCallback.startCallActivity(null);
        }
        super.onResume();
    }

    public boolean hasPendingNumber() {
        // True once handleIntent has stored a non-empty number from the "number" extra or from a
        // two-part data URI.
        return viewModel.pendingNumber != null;
    }
}
