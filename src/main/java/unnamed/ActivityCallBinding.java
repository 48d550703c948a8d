/*
 * Gives the call activity direct fields for its four call views and the progress overlay,
 * alongside the FrameLayout root that getRoot returns.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import org.welrivel.videosoftphone.ui.call.views.AudioCallView;
import org.welrivel.videosoftphone.ui.call.views.ConferenceCallView;
import org.welrivel.videosoftphone.ui.call.views.IncomingCallView;
import org.welrivel.videosoftphone.ui.call.views.VideoCallView;
import org.welrivel.videosoftphone.ui.common.ProgressView;

/**
 * Binding of activity_call: the four call views and the progress overlay.
 */
public final class ActivityCallBinding implements ViewBinding {
    /**
     * Kept private, so outside code reaches the root only through getRoot, the one method
     * ViewBinding declares.
     */
    private final FrameLayout rootView;
    public final AudioCallView audioCallView;
    public final ConferenceCallView conferenceCallView;
    public final IncomingCallView incomingCallView;
    public final ProgressView progressView;
    public final VideoCallView videoCallView;

    /**
     * After rootView, the parameters follow the alphabetical order of the field names, not the
     * layout order, so callers must pass the views in exactly this order or they land in the wrong
     * fields.
     */
    public ActivityCallBinding(FrameLayout rootView, AudioCallView audioCallView, ConferenceCallView conferenceCallView, IncomingCallView incomingCallView, ProgressView progressView, VideoCallView videoCallView) {
        this.rootView = rootView;
        this.audioCallView = audioCallView;
        this.conferenceCallView = conferenceCallView;
        this.incomingCallView = incomingCallView;
        this.progressView = progressView;
        this.videoCallView = videoCallView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
