// Small working replacement for the image cropper library's crop window handler (not served by any
// registry here; package-private there, public here because the app's ScaleListener reads it): the
// crop window's edges in view pixels and the limits it may grow to.
package com.theartofdev.edmodo.cropper;

import android.graphics.RectF;

public final class CropWindowHandler {
    /** The crop window's edges in view pixels. */
    public final RectF edges = new RectF();
    /** Largest window width and height in view pixels. */
    public float maxCropWindowWidth, maxCropWindowHeight;
    /** Largest crop result width and height in bitmap pixels. */
    public float maxCropResultWidth = 99999, maxCropResultHeight = 99999;
    /** Bitmap pixels per view pixel across and down. */
    public float scaleFactorWidth = 1, scaleFactorHeight = 1;

    /** A copy of the window's edges. */
    public RectF getRect() {
        return new RectF(edges);
    }
}
