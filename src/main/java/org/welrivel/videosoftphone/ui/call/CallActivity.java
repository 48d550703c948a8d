/*
 * Shows the call screen. onCreate turns the screen on and applies the theme, then inflates a
 * layout that must contain audio, conference, incoming, progress and video call views. Each view
 * and each view model stream is wired to its own CallActivityListener, built with an index from 0
 * to 9. It then checks for an incoming call, requests the permissions the call type lacks and
 * refreshes media. onPause and onResume switch video call options and camera switching off and on
 * in step, and Back ends every call instead of leaving.
 */
package org.welrivel.videosoftphone.ui.call;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import org.welrivel.java_core.PermissionRequestLauncher;
import org.welrivel.java_core.ScreenUtils;
import org.welrivel.sip.ui.ScreenLockManager;
import org.welrivel.videosoftphone.ui.call.views.AudioCallView;
import org.welrivel.videosoftphone.ui.call.views.ConferenceCallView;
import org.welrivel.videosoftphone.ui.call.views.IncomingCallView;
import org.welrivel.videosoftphone.ui.call.views.VideoCallView;
import org.welrivel.videosoftphone.ui.common.ProgressView;

import unnamed.ActivityCallBinding;
import unnamed.BaseComponentActivity;
import unnamed.CallAction;
import unnamed.CallActivityListener;
import unnamed.CallPermissionsChecker;
import unnamed.CallScreenEvent;
import unnamed.ViewBindingUtils;

public class CallActivity extends BaseComponentActivity {
    public static final int NO_VALUE = 0;


    public CallViewModel viewModel;

    public PermissionRequestLauncher permissionLauncher;
    public ActivityResultLauncher<Intent> activityLauncher;
    public ActivityCallBinding binding;
    public ScreenLockManager screenLockManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ScreenUtils.turnScreenOn(this);
        super.onCreate(savedInstanceState);


        viewModel = new ViewModelProvider(this).get(CallViewModel.class);
        int theme;
        if (viewModel.settings.themePreferences.isDayTheme()) {
            theme = 2131886368;
        } else {
            theme = 2131886382;
        }

        setTheme(theme);

        View view = getLayoutInflater().inflate(2131427356, null, false);
        // missingId always holds the ID of the view being looked up, and it is advanced just
        // before each nested lookup. For example, if the conference view is absent, it still holds
        // the conference ID when control reaches the throw.
        int missingId = 2131230812;
        AudioCallView audioCallView = (AudioCallView) ViewBindingUtils.findChildViewById(view, 2131230812);
        if (audioCallView != null) {
            missingId = 2131230864;
            ConferenceCallView conferenceCallView = (ConferenceCallView) ViewBindingUtils.findChildViewById(view, 2131230864);
            if (conferenceCallView != null) {
                missingId = 2131230979;
                IncomingCallView incomingCallView = (IncomingCallView) ViewBindingUtils.findChildViewById(view, 2131230979);
                if (incomingCallView != null) {
                    missingId = 2131231120;
                    ProgressView progressView = (ProgressView) ViewBindingUtils.findChildViewById(view, 2131231120);
                    if (progressView != null) {
                        missingId = 2131231285;
                        VideoCallView videoCallView = (VideoCallView) ViewBindingUtils.findChildViewById(view, 2131231285);
                        if (videoCallView != null) {
                            FrameLayout root = (FrameLayout) view;
                            binding = new ActivityCallBinding(root, audioCallView, conferenceCallView, incomingCallView, progressView, videoCallView);
                            setContentView(root);

                            // The LiveData observers and the channel observer are bound to this
                            // activity's lifecycle, but the plain callback field is not, which is
                            // why onDestroy sets it back to null.
                            viewModel.callEvents.statusEvent.observe(this, new CallActivityListener(this, 0));
                            viewModel.callEvents.callback = new CallActivityListener(this, 1);
                            viewModel.events.liveData().observe(this, new CallActivityListener(this, 2));
                            viewModel.callEvents.callUpdateEvent.observe(this, new CallActivityListener(this, 3));

                            // Every child view gets its own listener instance, so a view's events
                            // reach the activity only through the index it was built with.
                            binding.incomingCallView.callback = new CallActivityListener(this, 4);
                            binding.audioCallView.callback = new CallActivityListener(this, 5);
                            binding.videoCallView.optionsListener = new CallActivityListener(this, 6);
                            binding.conferenceCallView.callback = new CallActivityListener(this, 7);
                            viewModel.events.channel.observe(this, CallScreenEvent.class, new CallActivityListener(this, 8));

                            // The saved-state handle is passed as is, so the incoming-call check
                            // sees the same arguments the view model was created with.
                            viewModel.startIncCallUseCase.checkIncCall(viewModel.callInfo);
                            // Ask for the permissions the current call type needs
                            CallPermissionsChecker permissionsChecker = viewModel.callPermissions;
                            // An active video call needs video permissions and any other state
                            // only audio ones. When they are missing, a RequestPermissions event
                            // goes out on the channel whose CallScreenEvent observer was
                            // registered above.
                            if (permissionsChecker.callState.isActiveVideoCall()) {
                                if (!permissionsChecker.permissionsHelper.isVideoPermissionsGranted()) {
                                    permissionsChecker.events.channel.sendValue(
                                            new CallScreenEvent.RequestPermissions(permissionsChecker.permissionsHelper.getVideoPermissions()));
                                }
                            } else if (!permissionsChecker.permissionsHelper.isAudioPermissionsGranted()) {
                                permissionsChecker.events.channel.sendValue(
                                        new CallScreenEvent.RequestPermissions(permissionsChecker.permissionsHelper.getAudioPermissions()));
                            }
                            viewModel.mediaController.refresh();

                            // registerForActivityResult must be called before the activity reaches
                            // STARTED; running it at the end of onCreate meets that.
                            activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallActivityListener(this, 9));
                            return;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // Reached only when one of the five lookups returns null.
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model can outlive this activity, so dropping the callback stops it from calling
        // into a destroyed instance.
        viewModel.callEvents.callback = null;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called: Back keeps the screen and ends all calls through
        // the EndAll action.
        viewModel.handleAction(new CallAction.EndAll());
    }

    @Override
    public void onPause() {
        super.onPause();
        // The two steps undone here are the ones onResume repeats with true and false, so video
        // options and camera switching stay off only while the screen is in the background.
        binding.videoCallView.sendCallOptions(false);
        viewModel.cameraSwitchStatus.setPaused(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoCallView.sendCallOptions(true);
        viewModel.cameraSwitchStatus.setPaused(false);
    }

}
