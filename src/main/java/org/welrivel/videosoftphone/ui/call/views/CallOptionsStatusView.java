/*
 * Shows a row of small status icons, one per call option, each hidden until updateIcons reports
 * its option as on. The constructor builds six icons in a fixed left-to-right order through
 * createIcon, which also adds each to this horizontal layout. updateIcons then maps each flag of a
 * CallOptionsState to one icon's visibility.
 */
package org.welrivel.videosoftphone.ui.call.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.ImageViewCompat;

import unnamed.CallOptionsState;

public class CallOptionsStatusView extends LinearLayout {
    public ImageView micIcon;
    public ImageView holdIcon;
    public ImageView recordIcon;
    public ImageView speakerIcon;
    public ImageView dtmfIcon;
    public ImageView videoIcon;

    public CallOptionsStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);

        this.micIcon = createIcon(2131165346);
        this.holdIcon = createIcon(2131165356);
        this.recordIcon = createIcon(2131165365);
        this.speakerIcon = createIcon(2131165359);
        this.dtmfIcon = createIcon(2131165358);
        this.videoIcon = createIcon(2131165325);
    }
    
    public final ImageView createIcon(int resource) {
        ImageView imgView = new ImageView(getContext());
        float density = getResources().getDisplayMetrics().density;
        // Sizes convert from dp to pixels by display density. At density 2.0 the icon is 32 px
        // square with 8 px side margins. The cast truncates, so density 1.5 gives 24 and 6.
        int iconDimen = (int) (16 * density);
        int marginDimen = (int) (4 * density);
        LayoutParams params = new LayoutParams(iconDimen, iconDimen);
        params.setMargins(marginDimen, 0, marginDimen, 0);
        imgView.setLayoutParams(params);
        imgView.setImageResource(resource);
        // GONE rather than INVISIBLE, so hidden icons take no room and the visible ones close up.
        imgView.setVisibility(View.GONE);

        ColorStateList color = ColorStateList.valueOf(Color.GRAY);
        ImageViewCompat.setImageTintList(imgView, color);

        addView(imgView);

        return imgView;
    }

    public void updateIcons(CallOptionsState state) {
        this.micIcon.setVisibility(state.micOn ? View.VISIBLE : View.GONE);
        this.holdIcon.setVisibility(state.holdOn ? View.VISIBLE : View.GONE);
        this.recordIcon.setVisibility(state.recordOn ? View.VISIBLE : View.GONE);
        this.speakerIcon.setVisibility(state.speakerOn ? View.VISIBLE : View.GONE);
        this.dtmfIcon.setVisibility(state.dtmfOn ? View.VISIBLE : View.GONE);
        this.videoIcon.setVisibility(state.videoOn ? View.VISIBLE : View.GONE);
    }
}
