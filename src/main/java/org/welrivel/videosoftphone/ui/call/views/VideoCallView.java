/*
 * Builds the video call screen by inflating a layout into this frame, then looks up each required
 * child view in a fixed order and packs all of them into a binding. If any lookup comes back null,
 * the constructor stops and throws with the resource name of the first absent view, so a
 * successfully built instance always has a full binding. After binding, the six call buttons each
 * get a click listener that carries this view and a distinct index from 0 to 5. sendCallOptions
 * passes a CallOptions update to optionsListener only while the view is visible.
 * onDetachedFromWindow clears that listener, so no update is delivered after detach unless a
 * caller sets it again.
 */
package org.welrivel.videosoftphone.ui.call.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.welrivel.java_core.interfaces.ActionWithValue;
import org.welrivel.sip.ui.IncVideoView;
import org.welrivel.sip.ui.OutVideoView;

import unnamed.CallOptions;
import unnamed.VideoCallBinding;
import unnamed.VideoCallClickListener;
import unnamed.ViewFinder;

public class VideoCallView extends FrameLayout {

    /**
     * Receives the updates built in sendCallOptions; while it is null, updates are built and then
     * dropped, and detaching resets it to null.
     */
    public ActionWithValue<CallOptions> optionsListener;
    /**
     * Assigned only after every lookup in the constructor succeeds, because any failure throws
     * before this point, so code running after construction can rely on it being set.
     */
    public VideoCallBinding binding;

    public VideoCallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated children directly to this frame, which is
        // why every lookup below searches this.
        LayoutInflater.from(getContext()).inflate(2131427482, this);
        // Each lookup records its ID so a missing view can be reported below
        int missingId = 2131230838;
        // The nested checks stop at the first null, so later views are never looked up; for
        // example, if the hold button is absent, missingId keeps the hold button's ID and the
        // search ends there.
        CallOptionsStatusView statusView = (CallOptionsStatusView) ViewFinder.findChildViewById(this, 2131230838);
        if (statusView != null) {
            missingId = 2131230956;
            ImageButton buttonCallCancel = (ImageButton) ViewFinder.findChildViewById(this, 2131230956);
            if (buttonCallCancel != null) {
                missingId = 2131230958;
                ImageButton buttonCameraToggle = (ImageButton) ViewFinder.findChildViewById(this, 2131230958);
                if (buttonCameraToggle != null) {
                    missingId = 2131230959;
                    ImageButton buttonHold = (ImageButton) ViewFinder.findChildViewById(this, 2131230959);
                    if (buttonHold != null) {
                        missingId = 2131230960;
                        ImageButton buttonMicToggle = (ImageButton) ViewFinder.findChildViewById(this, 2131230960);
                        if (buttonMicToggle != null) {
                            missingId = 2131230967;
                            ImageButton buttonSpeakerToggle = (ImageButton) ViewFinder.findChildViewById(this, 2131230967);
                            if (buttonSpeakerToggle != null) {
                                missingId = 2131230969;
                                ImageButton buttonCallAccept = (ImageButton) ViewFinder.findChildViewById(this, 2131230969);
                                if (buttonCallAccept != null) {
                                    missingId = 2131231015;
                                    LinearLayout controlsLayout = (LinearLayout) ViewFinder.findChildViewById(this, 2131231015);
                                    if (controlsLayout != null) {
                                        missingId = 2131231201;
                                        IncVideoView incomingVideo = (IncVideoView) ViewFinder.findChildViewById(this, 2131231201);
                                        if (incomingVideo != null) {
                                            missingId = 2131231202;
                                            OutVideoView outgoingVideo = (OutVideoView) ViewFinder.findChildViewById(this, 2131231202);
                                            if (outgoingVideo != null) {
                                                missingId = 2131231272;
                                                TextView nameText = (TextView) ViewFinder.findChildViewById(this, 2131231272);
                                                if (nameText != null) {
                                                    missingId = 2131231273;
                                                    TextView numberText = (TextView) ViewFinder.findChildViewById(this, 2131231273);
                                                    if (numberText != null) {
                                                        missingId = 2131231277;
                                                        TextView timeText = (TextView) ViewFinder.findChildViewById(this, 2131231277);
                                                        if (timeText != null) {
                                                            // The binding receives the root and all thirteen
                                                            // child views in declaration order, and it is
                                                            // created only when every one of them was found.
                                                            this.binding = new VideoCallBinding(this, statusView,
                                                                    buttonCallCancel, buttonCameraToggle, buttonHold,
                                                                    buttonMicToggle, buttonSpeakerToggle, buttonCallAccept,
                                                                    controlsLayout, incomingVideo, outgoingVideo,
                                                                    nameText, numberText, timeText);
                                                            // The accept button is reached through the local
                                                            // variable and the others through the binding, but
                                                            // they are the same objects; the index is the only
                                                            // thing that differs between the six listeners.
                                                            buttonCallAccept.setOnClickListener(new VideoCallClickListener(this, 0));
                                                            binding.buttonCallCancel.setOnClickListener(new VideoCallClickListener(this, 1));
                                                            binding.buttonCameraToggle.setOnClickListener(new VideoCallClickListener(this, 2));
                                                            binding.buttonSpeakerToggle.setOnClickListener(new VideoCallClickListener(this, 3));
                                                            binding.buttonMicToggle.setOnClickListener(new VideoCallClickListener(this, 4));
                                                            binding.buttonHold.setOnClickListener(new VideoCallClickListener(this, 5));
                                                            // Returning here skips the failure path below, which
                                                            // runs only when a lookup returned null.
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the ID of the view whose lookup failed; Resources.getResourceName turns
        // it into a readable entry name for the exception message.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * When fullscreen is true, the update carries both video views; when false, it still goes out,
     * but with null for both; nothing is sent while the view is not VISIBLE.
     */
    public void sendCallOptions(boolean fullscreen) {
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        IncVideoView incomingVideoView = fullscreen ? binding.incomingVideo : null;
        OutVideoView outgoingVideoView = fullscreen ? binding.outgoingVideo : null;
        CallOptions.Update update = new CallOptions.Update(incomingVideoView, outgoingVideoView);

        // Reading the field once means the null check and the call both use the same reference,
        // even if the field is cleared in between.
        ActionWithValue<CallOptions> listener = this.optionsListener;
        if (listener != null) {
            listener.invoke(update);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the listener here stops a detached view from calling into or holding on to the
        // code that registered it.
        this.optionsListener = null;
    }
}
