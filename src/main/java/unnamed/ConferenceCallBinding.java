/*
 * Holds the views of the conference call layout so the conference view can reach its four action
 * buttons and two content layouts without looking them up again; the constructor only stores each
 * reference and getRoot hands back the root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of view_conference_call, merged into the conference call view: the four buttons (end
 * all first) and the ongoing and other calls layouts.
 */
public final class ConferenceCallBinding implements ViewBinding {
    private final View rootView;
    public final ImageButton firstActionView;
    public final ImageButton secondActionView;
    public final ImageButton thirdActionView;
    public final ImageButton fourthActionView;
    public final LinearLayout contentLayout;
    public final LinearLayout otherCallsLayout;

    /**
     * Every argument is stored as given and none is checked for null, so the views passed in must
     * already have been found in the inflated layout.
     */
    public ConferenceCallBinding(View rootView, ImageButton firstActionView, ImageButton secondActionView, ImageButton thirdActionView, ImageButton fourthActionView, LinearLayout contentLayout, LinearLayout otherCallsLayout) {
        this.rootView = rootView;
        this.firstActionView = firstActionView;
        this.secondActionView = secondActionView;
        this.thirdActionView = thirdActionView;
        this.fourthActionView = fourthActionView;
        this.contentLayout = contentLayout;
        this.otherCallsLayout = otherCallsLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
