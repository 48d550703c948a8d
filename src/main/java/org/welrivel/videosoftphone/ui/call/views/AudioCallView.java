/*
 * Inflates the audio call layout into this frame, finds each required child view and bundles them
 * into an AudioCallBinding. The lookups run in a fixed order, each nested inside the previous
 * one's null check. Any failure ends in a single exception that names the view's resource. Once
 * every view is found, five click listeners are attached, each built with this view and an index
 * from 0 to 4. callback is cleared when the view leaves the window.
 */
package org.welrivel.videosoftphone.ui.call.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.welrivel.java_core.interfaces.ActionWithValue;

import unnamed.AudioCallBinding;
import unnamed.AudioCallClickListener;
import unnamed.CallViewEvent;
import unnamed.ViewFinder;

public class AudioCallView extends FrameLayout {

    /**
     * Assigned only when every required view is found; otherwise the constructor throws, so a
     * constructed view always has it.
     */
    public AudioCallBinding binding;
    /**
     * Cleared on detach, so the view drops its reference to the listener.
     */
    public ActionWithValue<CallViewEvent> callback;

    public AudioCallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this frame as root attaches the layout's children here, where the lookups
        // below search for them.
        LayoutInflater.from(getContext()).inflate(2131427479, this);

        // id of the view being looked up, reported if it is missing
        int id = 2131230838;
        // Each lookup runs only if the previous view was found; a null skips every remaining
        // lookup and goes straight to the exception after the nesting.
        CallOptionsStatusView options_indicator = (CallOptionsStatusView) ViewFinder.find(this, 2131230838);
        if (options_indicator != null) {
            id = 2131230956;
            ImageButton btn_mic = (ImageButton) ViewFinder.find(this, 2131230956);
            if (btn_mic != null) {
                id = 2131230958;
                ImageButton btn_hold_call = (ImageButton) ViewFinder.find(this, 2131230958);
                if (btn_hold_call != null) {
                    id = 2131230959;
                    ImageButton btn_dtmf = (ImageButton) ViewFinder.find(this, 2131230959);
                    if (btn_dtmf != null) {
                        id = 2131230960;
                        ImageButton btn_call_action = (ImageButton) ViewFinder.find(this, 2131230960);
                        if (btn_call_action != null) {
                            id = 2131230967;
                            ImageButton btn_speaker_usage = (ImageButton) ViewFinder.find(this, 2131230967);
                            if (btn_speaker_usage != null) {
                                id = 2131230993;
                                ImageView iv_logo = (ImageView) ViewFinder.find(this, 2131230993);
                                if (iv_logo != null) {
                                    id = 2131231015;
                                    LinearLayout content_ongoing = (LinearLayout) ViewFinder.find(this, 2131231015);
                                    if (content_ongoing != null) {
                                        id = 2131231272;
                                        TextView bubble_title = (TextView) ViewFinder.find(this, 2131231272);
                                        if (bubble_title != null) {
                                            id = 2131231273;
                                            TextView bubble_subtitle = (TextView) ViewFinder.find(this, 2131231273);
                                            if (bubble_subtitle != null) {
                                                id = 2131231277;
                                                TextView bubble_timer = (TextView) ViewFinder.find(this, 2131231277);
                                                if (bubble_timer != null) {
                                                    // The binding receives this frame as root, followed
                                                    // by the views in the order they were found.
                                                    this.binding = new AudioCallBinding(
                                                            this,
                                                            options_indicator,
                                                            btn_mic,
                                                            btn_hold_call,
                                                            btn_dtmf,
                                                            btn_call_action,
                                                            btn_speaker_usage,
                                                            iv_logo,
                                                            content_ongoing,
                                                            bubble_title,
                                                            bubble_subtitle,
                                                            bubble_timer
                                                    );

                                                    // The first listener goes on the mic button itself
                                                    // and the other four on binding fields; each
                                                    // listener gets this view and a distinct index from
                                                    // 0 to 4.
                                                    btn_mic.setOnClickListener(new AudioCallClickListener(this, 0));
                                                    binding.secondActionView.setOnClickListener(new AudioCallClickListener(this, 1));
                                                    binding.thirdActionView.setOnClickListener(new AudioCallClickListener(this, 2));
                                                    binding.fourthActionView.setOnClickListener(new AudioCallClickListener(this, 3));
                                                    binding.fifthActionView.setOnClickListener(new AudioCallClickListener(this, 4));
                                                    // Returning here is the only way to skip the failure
                                                    // path below.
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
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDetachedFromWindow() {
        // The superclass call comes first, then callback is dropped so the view stops holding the
        // listener after detach.
        super.onDetachedFromWindow();
        this.callback = null;
    }
}
