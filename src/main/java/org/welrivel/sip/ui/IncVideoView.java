/*
 * A SurfaceView for remote video that resizes itself against the screen size while keeping the
 * video's aspect ratio, either to fit inside the screen or to fill it.
 */
package org.welrivel.sip.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.SurfaceView;
import android.view.ViewGroup;

public class IncVideoView extends SurfaceView {
    public IncVideoView(Context context) {
        super(context);
    }

    public void resize(Point p, boolean fullscreen) {
        // Null or zero-sized input leaves the layout unchanged, and the zero check also rules out
        // division by zero below.
        if (p == null)
            return;
        int x = p.x;
        int y = p.y;

        if (x == 0 || y == 0)
            return;

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int sx = metrics.widthPixels;
        int sy = metrics.heightPixels;

        float videoRatio = (float) x / y;
        float screenRatio = (float) sx / sy;

        ViewGroup.LayoutParams params = this.getLayoutParams();

        // Example: a 640x480 video (ratio 1.33) on a 1080x2280 screen (0.47). With fullscreen off,
        // the test is false, so width is 1080 and height is 810. With fullscreen on, height is
        // 2280 and width is 3040.
        if (videoRatio > screenRatio == fullscreen) {
            params.height = sy;
            params.width = (int) (sy * (float) x / y);
        } else {
            params.width = sx;
            params.height = (int) (sx * (float) y / x);
        }
        this.setLayoutParams(params);
    }

    public IncVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IncVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
