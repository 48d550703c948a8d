package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of view_incoming_call, merged into the incoming call view. The constructor takes the
 * views in lookup order; the action views are numbered in the order of the view's click indexes:
 * end the ongoing calls and answer, decline, answer, answer with video, hold and answer, hold and
 * answer with video.
 */
public final class IncomingCallBinding implements ViewBinding {
    private final View rootView;
    public final View firstActionView;
    public final View secondActionView;
    public final View thirdActionView;
    public final View fourthActionView;
    public final View fifthActionView;
    public final View sixthActionView;
    public final ImageButton endCallButton;
    public final LinearLayout contentLayout;
    public final ImageView logoImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timerText;

    public IncomingCallBinding(View rootView, View endCallLayout, View declineCallLayout, View answerEndCallLayout, View answerCallLayout, ImageButton endCallButton, View holdAnswerButton, View extraActionButton, LinearLayout contentLayout, ImageView logoImage, TextView titleText, TextView subtitleText, TextView timerText) {
        this.rootView = rootView;
        this.firstActionView = answerEndCallLayout;
        this.secondActionView = declineCallLayout;
        this.thirdActionView = answerCallLayout;
        this.fourthActionView = endCallLayout;
        this.fifthActionView = holdAnswerButton;
        this.sixthActionView = extraActionButton;
        this.endCallButton = endCallButton;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timerText = timerText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
