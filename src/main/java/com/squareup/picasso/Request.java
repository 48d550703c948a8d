package com.squareup.picasso;

import android.graphics.Bitmap;

/**
 * What a RequestHandler needs of an image request: the target size, the decode config and the
 * decode flags.
 */
public final class Request {
    public final int targetWidth;
    public final int targetHeight;
    public final boolean centerInside;
    public final boolean purgeable;
    public final Bitmap.Config config;

    public Request(int targetWidth, int targetHeight, boolean centerInside, boolean purgeable, Bitmap.Config config) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.centerInside = centerInside;
        this.purgeable = purgeable;
        this.config = config;
    }

    /**
     * True when a target width or height is set.
     */
    public boolean hasSize() {
        return targetWidth != 0 || targetHeight != 0;
    }
}
