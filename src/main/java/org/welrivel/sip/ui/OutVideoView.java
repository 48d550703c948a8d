/*
 * A SurfaceView for the local preview whose size follows a video quality preset. The preset's
 * width and height are swapped in landscape, and the view is made 110 dp wide with a height that
 * keeps that ratio.
 */
package org.welrivel.sip.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.ViewGroup;

import org.welrivel.sdk.AbtoPhoneCfg;

public class OutVideoView extends SurfaceView {
    public OutVideoView(Context context) {
        super(context);
    }

    public void resize(AbtoPhoneCfg.VIDEO_QUALITY_MODE setting) {
        Point p = null;

        // Portrait presets put the smaller side first; any preset not listed here returns without
        // resizing.
        switch (setting) {
            case VIDEO_MODE_176_144:
                p = new Point(176, 144);
                break;
            case VIDEO_MODE_352_288:
                p = new Point(352, 288);
                break;
            case VIDEO_MODE_720_480:
                p = new Point(720, 480);
                break;
            case VIDEO_MODE_1280_720:
                p = new Point(1280, 720);
                break;
            case VIDEO_MODE_1920_1080:
                p = new Point(1920, 1080);
                break;
            case VIDEO_MODE_176_144_PORTRAIT:
                p = new Point(144, 176);
                break;
            case VIDEO_MODE_352_288_PORTRAIT:
                p = new Point(288, 352);
                break;
            case VIDEO_MODE_720_480_PORTRAIT:
                p = new Point(480, 720);
                break;
            case VIDEO_MODE_1280_720_PORTRAIT:
                p = new Point(720, 1280);
                break;
            case VIDEO_MODE_1920_1080_PORTRAIT:
                p = new Point(1080, 1920);
                break;
            default:
                return;
        }

        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        // In landscape the preset's two sides trade places, so 352x288 is used as 288 wide by 352
        // high.
        int x = landscape ? p.y : p.x;
        int y = landscape ? p.x : p.y;

        if (x == 0 || y == 0)
            return;

        float dimension = 110f;
        Context context = getContext();
        float scale = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels: at a density of 2.0, 110 dp becomes 220 px.
        float pixels = dimension * scale;

        ViewGroup.LayoutParams params = this.getLayoutParams();

        params.width = (int) (pixels);
        // Example: 352x288 in portrait at 220 px gives a height of 180; in landscape, 220*352/288
        // truncates to 268.
        params.height = (int) ((float) params.width * y / x);

        this.setLayoutParams(params);
    }

    public OutVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OutVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
