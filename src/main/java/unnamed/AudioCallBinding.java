/*
 * Holds the views of the audio call layout so code reaches them as fields rather than by id. The
 * constructor only stores what it is given and looks nothing up, so the caller must pass views
 * from one inflated layout. getRoot returns the root given here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import org.welrivel.videosoftphone.ui.call.views.CallOptionsStatusView;

/**
 * Binding of view_audio_call, merged into the audio call view: the options status, the five
 * buttons (end call first), the logo and the name, number and timer texts.
 */
public final class AudioCallBinding implements ViewBinding {
    /**
     * Private, unlike the other fields; getRoot is the only way to reach it.
     */
    private final View rootView;
    public final CallOptionsStatusView optionsStatusView;
    public final ImageButton firstActionView;
    public final ImageButton secondActionView;
    public final ImageButton thirdActionView;
    public final ImageButton fourthActionView;
    public final ImageButton fifthActionView;
    public final ImageView logoImage;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timerText;

    /**
     * Five ImageButton parameters share one type, so swapping two of them compiles yet wires the
     * wrong buttons.
     */
    public AudioCallBinding(View rootView, CallOptionsStatusView optionsStatusView, ImageButton firstActionView, ImageButton secondActionView, ImageButton thirdActionView, ImageButton fourthActionView, ImageButton fifthActionView, ImageView logoImage, LinearLayout contentLayout, TextView titleText, TextView subtitleText, TextView timerText) {
        this.rootView = rootView;
        this.optionsStatusView = optionsStatusView;
        this.firstActionView = firstActionView;
        this.secondActionView = secondActionView;
        this.thirdActionView = thirdActionView;
        this.fourthActionView = fourthActionView;
        this.fifthActionView = fifthActionView;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timerText = timerText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
