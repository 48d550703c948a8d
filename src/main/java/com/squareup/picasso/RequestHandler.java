package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.Objects;

import unnamed.Source;

/**
 * Base class for handlers that load the image of a {@link Request}.
 */
public abstract class RequestHandler {
  /**
   * Retry count returned by {@link #getRetryCount()} unless a handler overrides it.
   */
  static final int RETRY_COUNT_DEFAULT = 0;

  /**
   * {@link Result} represents and wraps the result of loading an image through the
   * {@link RequestHandler}.
   * <p>
   * It holds either a {@link Bitmap} or a source. Only one can be non-null.
   */
  public static final class Result {
    public final Picasso.LoadedFrom loadedFrom;
    public final Bitmap bitmap;
    public final Source source;
    public final int exifRotation;

    public Result(Source source, Picasso.LoadedFrom loadedFrom) {
      // Results built from a source always carry an EXIF rotation of 0.
      this(null, Objects.requireNonNull(source, "source == null"), loadedFrom, 0);
    }

    public Result(Bitmap bitmap, Source source, Picasso.LoadedFrom loadedFrom, int exifRotation) {
      // Exactly one of bitmap and source must be non-null. Both null or both set throws
      // AssertionError.
      if ((bitmap != null) == (source != null)) {
        throw new AssertionError();
      }
      this.bitmap = bitmap;
      this.source = source;
      this.loadedFrom = Objects.requireNonNull(loadedFrom, "loadedFrom == null");
      this.exifRotation = exifRotation;
    }
  }

  /**
   * Returns true if this RequestHandler can satisfy the request.
   *
   * @param data the request data from the request
   */
  public abstract boolean canHandle(Request data);

  /**
   * Loads an image for the given request.
   *
   * @param request the data from the request
   * @param networkPolicy the network policy for this request.
   */
  public abstract Result load(Request request, int networkPolicy) throws IOException;

  /**
   * The retry count for this handler. Defaults to {@link #RETRY_COUNT_DEFAULT}.
   */
  public int getRetryCount() {
    return RETRY_COUNT_DEFAULT;
  }

  /**
   * Should the handler retry the request.
   *
   * @param airplaneMode {@code true} if the device is in airplane mode, {@code false} otherwise.
   * @param info information about the active network.
   */
  public boolean shouldRetry(boolean airplaneMode, NetworkInfo info) {
    return false;
  }

  public static BitmapFactory.Options createBitmapOptions(Request data) {
    final boolean justBounds = data.hasSize();
    final boolean hasConfig = data.config != null;
    BitmapFactory.Options options = null;
    // Returns null when there is no target size, no config and no purgeable flag, so callers must
    // accept null options.
    if (justBounds || hasConfig || data.purgeable) {
      options = new BitmapFactory.Options();
      // With a target size the first decode only reads bounds. calculateInSampleSize later clears
      // this flag.
      options.inJustDecodeBounds = justBounds;
      options.inInputShareable = data.purgeable;
      options.inPurgeable = data.purgeable;
      if (hasConfig) {
        options.inPreferredConfig = data.config;
      }
    }
    return options;
  }

  public static void calculateInSampleSize(int reqWidth, int reqHeight, BitmapFactory.Options options,
                                           Request data) {
    // Reads outWidth and outHeight, so call this only after a bounds-only decode has filled them.
    calculateInSampleSize(reqWidth, reqHeight, options.outWidth, options.outHeight, options, data);
  }

  public static void calculateInSampleSize(int reqWidth, int reqHeight, int width, int height,
                                           BitmapFactory.Options options, Request data) {
    int sampleSize = 1;
    // The sample size stays 1 when the image already fits within both targets.
    if (height > reqHeight || width > reqWidth) {
      final int heightRatio;
      final int widthRatio;
      // A zero target means only the other dimension limits the size. For example, width 1000 with
      // reqWidth 300 and reqHeight 0 gives floor(3.33) = 3.
      if (reqHeight == 0) {
        sampleSize = (int) Math.floor((float) width / (float) reqWidth);
      } else if (reqWidth == 0) {
        sampleSize = (int) Math.floor((float) height / (float) reqHeight);
      } else {
        heightRatio = (int) Math.floor((float) height / (float) reqHeight);
        widthRatio = (int) Math.floor((float) width / (float) reqWidth);
        // centerInside takes the larger ratio so the result fits inside both bounds. Otherwise the
        // smaller ratio keeps both sides at or above target. For 4000x3000 into 1000x500 the
        // ratios are 4 and 6, so centerInside uses 6 and the other mode uses 4.
        sampleSize = data.centerInside ? Math.max(heightRatio, widthRatio) : Math.min(heightRatio, widthRatio);
      }
    }
    options.inSampleSize = sampleSize;
    // Clears the bounds-only flag so the next decode with these options produces pixels.
    options.inJustDecodeBounds = false;
  }
}
