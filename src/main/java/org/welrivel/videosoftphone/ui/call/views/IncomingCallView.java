/*
 * Inflates the incoming call layout into this frame, finds twelve required child views and bundles
 * them into an IncomingCallBinding. The lookups are nested, so each runs only after the previous
 * view was found. id is updated before each lookup, so when one returns null the thrown exception
 * names exactly that view. After binding, six click listeners with indices 0 to 5 are attached,
 * each built with this view, and callback is cleared when the view is detached.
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

import unnamed.CallViewEvent;
import unnamed.IncomingCallBinding;
import unnamed.IncomingClickListener;
import unnamed.ViewFinder;

public class IncomingCallView extends FrameLayout {

    /**
     * Non-null on every constructed instance, since the constructor either assigns it or throws.
     */
    public IncomingCallBinding binding;
    /**
     * Set to null on detach, so the view holds the listener only until then.
     */
    public ActionWithValue<CallViewEvent> callback;

    public IncomingCallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this frame as root attaches the layout's children here, which the lookups
        // then search.
        LayoutInflater.from(getContext()).inflate(2131427481, this);

        // id of the view being looked up, reported if it is missing
        int id = 2131230929;
        // Four frame buttons are sought first, then three image buttons, then the content, logo
        // and text views. A null at any step ends the chain. A found view of another class fails
        // its cast with ClassCastException instead of reaching the missing-view message.
        FrameLayout btn_end_call = (FrameLayout) ViewFinder.find(this, 2131230929);
        if (btn_end_call != null) {
            id = 2131230930;
            FrameLayout btn_decline_call = (FrameLayout) ViewFinder.find(this, 2131230930);
            if (btn_decline_call != null) {
                id = 2131230931;
                FrameLayout btn_start_and_end_call = (FrameLayout) ViewFinder.find(this, 2131230931);
                if (btn_start_and_end_call != null) {
                    id = 2131230932;
                    FrameLayout btn_start_call = (FrameLayout) ViewFinder.find(this, 2131230932);
                    if (btn_start_call != null) {
                        id = 2131230956;
                        ImageButton btn_start_hold_and_resume_call = (ImageButton) ViewFinder.find(this, 2131230956);
                        if (btn_start_hold_and_resume_call != null) {
                            id = 2131230961;
                            ImageButton btn_hold_and_start_call = (ImageButton) ViewFinder.find(this, 2131230961);
                            if (btn_hold_and_start_call != null) {
                                id = 2131230962;
                                ImageButton btn_extra_action = (ImageButton) ViewFinder.find(this, 2131230962);
                                if (btn_extra_action != null) {
                                    id = 2131230978;
                                    LinearLayout content_ongoing = (LinearLayout) ViewFinder.find(this, 2131230978);
                                    if (content_ongoing != null) {
                                        id = 2131230993;
                                        ImageView iv_logo = (ImageView) ViewFinder.find(this, 2131230993);
                                        if (iv_logo != null) {
                                            id = 2131231272;
                                            TextView bubble_title = (TextView) ViewFinder.find(this, 2131231272);
                                            if (bubble_title != null) {
                                                id = 2131231273;
                                                TextView bubble_subtitle = (TextView) ViewFinder.find(this, 2131231273);
                                                if (bubble_subtitle != null) {
                                                    id = 2131231277;
                                                    TextView bubble_timer = (TextView) ViewFinder.find(this, 2131231277);
                                                    if (bubble_timer != null) {
                                                        // The root frame comes first, then the twelve views
                                                        // in lookup order.
                                                        this.binding = new IncomingCallBinding(
                                                                this,
                                                                btn_end_call,
                                                                btn_decline_call,
                                                                btn_start_and_end_call,
                                                                btn_start_call,
                                                                btn_start_hold_and_resume_call,
                                                                btn_hold_and_start_call,
                                                                btn_extra_action,
                                                                content_ongoing,
                                                                iv_logo,
                                                                bubble_title,
                                                                bubble_subtitle,
                                                                bubble_timer
                                                        );

                                                        // The first listener goes on the frame found above
                                                        // and the other five on binding fields. Indices 0 to
                                                        // 5 keep the six listeners distinct, and each also
                                                        // gets this view.
                                                        btn_start_and_end_call.setOnClickListener(new IncomingClickListener(this, 0));
                                                        binding.secondActionView.setOnClickListener(new IncomingClickListener(this, 1));
                                                        binding.thirdActionView.setOnClickListener(new IncomingClickListener(this, 2));
                                                        binding.fourthActionView.setOnClickListener(new IncomingClickListener(this, 3));
                                                        binding.fifthActionView.setOnClickListener(new IncomingClickListener(this, 4));
                                                        binding.sixthActionView.setOnClickListener(new IncomingClickListener(this, 5));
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
        // Reached only after a failed lookup; the resource name of id goes into the exception
        // text.
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDetachedFromWindow() {
        // callback is dropped after the superclass detach, so the view no longer refers to the
        // listener.
        super.onDetachedFromWindow();
        this.callback = null;
    }
}
