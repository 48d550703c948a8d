/*
 * Inflates the conference call layout into this frame, finds its six required views and bundles
 * them into a ConferenceCallBinding. The lookups are nested, so each runs only after the previous
 * view was found. A missing view ends in one exception naming its resource. After binding, four
 * click listeners with indices 0 to 3 are attached, and callback is cleared when the view leaves
 * the window.
 */
package org.welrivel.videosoftphone.ui.call.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.util.HashMap;

import org.welrivel.java_core.interfaces.ActionWithValue;

import unnamed.CallViewEvent;
import unnamed.ConferenceCallBinding;
import unnamed.ConferenceClickListener;
import unnamed.ConferenceSlotView;
import unnamed.ViewFinder;

public class ConferenceCallView extends FrameLayout {

    /**
     * Assigned only when the constructor succeeds; otherwise it throws, so any constructed
     * instance has a binding.
     */
    public ConferenceCallBinding binding;
    public final HashMap<Integer, ConferenceSlotView> slotViews = new HashMap<>();

    public ActionWithValue<CallViewEvent> callback;

    public ConferenceCallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children are attached directly to this frame before the lookups search it.
        LayoutInflater.from(getContext()).inflate(2131427480, this);

        // id of the view being looked up, reported if it is missing
        int id = 2131230956;
        // A null here or in any later lookup fails its check and jumps to the exception below.
        ImageButton btn_call_action = (ImageButton) ViewFinder.find(this, 2131230956);
        if (btn_call_action != null) {
            id = 2131230957;
            ImageButton btn_speaker_usage = (ImageButton) ViewFinder.find(this, 2131230957);
            if (btn_speaker_usage != null) {
                id = 2131230958;
                ImageButton btn_merge_action = (ImageButton) ViewFinder.find(this, 2131230958);
                if (btn_merge_action != null) {
                    id = 2131230960;
                    ImageButton btn_options = (ImageButton) ViewFinder.find(this, 2131230960);
                    if (btn_options != null) {
                        id = 2131231015;
                        LinearLayout content_ongoing = (LinearLayout) ViewFinder.find(this, 2131231015);
                        if (content_ongoing != null) {
                            id = 2131231017;
                            LinearLayout content_other = (LinearLayout) ViewFinder.find(this, 2131231017);
                            if (content_other != null) {
                                // This frame is passed as the root, then the six views in the
                                // order they were looked up.
                                this.binding = new ConferenceCallBinding(
                                        this,
                                        btn_call_action,
                                        btn_speaker_usage,
                                        btn_merge_action,
                                        btn_options,
                                        content_ongoing,
                                        content_other
                                );

                                // Only the first listener is set on a local view; the next three
                                // go on binding fields. Each gets this view and a distinct index
                                // from 0 to 3.
                                btn_call_action.setOnClickListener(new ConferenceClickListener(this, 0));
                                binding.secondActionView.setOnClickListener(new ConferenceClickListener(this, 1));
                                binding.thirdActionView.setOnClickListener(new ConferenceClickListener(this, 2));
                                binding.fourthActionView.setOnClickListener(new ConferenceClickListener(this, 3));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reachable only when a lookup returned null; the id becomes a resource name for the
        // message.
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDetachedFromWindow() {
        // Dropping callback after the superclass call releases the view's reference to the
        // listener.
        super.onDetachedFromWindow();
        this.callback = null;
    }
}
