/*
 * Keeps the views of the video call layout as final fields so callers reach each one directly
 * instead of looking it up by id. The constructor sets every field once and nothing here changes
 * them afterwards. getRoot hands back the root view given to the constructor, as ViewBinding
 * requires.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import org.welrivel.sip.ui.IncVideoView;
import org.welrivel.sip.ui.OutVideoView;
import org.welrivel.videosoftphone.ui.call.views.CallOptionsStatusView;

/**
 * Binding of view_video_call, merged into the video call view: the options status, the six
 * buttons, the controls, the two video surfaces and the name, number and time texts.
 */
public final class VideoCallBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot, which returns it unchanged.
     */
    private final View rootView;
    public final CallOptionsStatusView optionsStatusView;
    public final ImageButton buttonCallCancel;
    public final ImageButton buttonCameraToggle;
    public final ImageButton buttonHold;
    public final ImageButton buttonMicToggle;
    public final ImageButton buttonSpeakerToggle;
    public final ImageButton buttonCallAccept;
    public final LinearLayout controlsLayout;
    public final IncVideoView incomingVideo;
    public final OutVideoView outgoingVideo;
    public final TextView nameText;
    public final TextView numberText;
    public final TextView timeText;

    /**
     * Arguments are assigned by position. The six ImageButton parameters share one type, so
     * passing two of them in the wrong order still compiles but ties each field to the wrong
     * button. Nothing is checked for null here.
     */
    public VideoCallBinding(View rootView, CallOptionsStatusView optionsStatusView, ImageButton buttonCallCancel, ImageButton buttonCameraToggle, ImageButton buttonHold, ImageButton buttonMicToggle, ImageButton buttonSpeakerToggle, ImageButton buttonCallAccept, LinearLayout controlsLayout, IncVideoView incomingVideo, OutVideoView outgoingVideo, TextView nameText, TextView numberText, TextView timeText) {
        this.rootView = rootView;
        this.optionsStatusView = optionsStatusView;
        this.buttonCallCancel = buttonCallCancel;
        this.buttonCameraToggle = buttonCameraToggle;
        this.buttonHold = buttonHold;
        this.buttonMicToggle = buttonMicToggle;
        this.buttonSpeakerToggle = buttonSpeakerToggle;
        this.buttonCallAccept = buttonCallAccept;
        this.controlsLayout = controlsLayout;
        this.incomingVideo = incomingVideo;
        this.outgoingVideo = outgoingVideo;
        this.nameText = nameText;
        this.numberText = numberText;
        this.timeText = timeText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
