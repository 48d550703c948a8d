package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * Colour with a given alpha, for light highlights: show(red, 34) is red at about 13% opacity.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static int show(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
