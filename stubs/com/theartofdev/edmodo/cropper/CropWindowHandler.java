// Small working replacement for the image cropper library's crop window handler (not served by any
// registry here): the crop window's edges in view pixels and the limits it may grow to.
package com.theartofdev.edmodo.cropper;

import android.graphics.RectF;

public final class CropWindowHandler {
    public final RectF edges = new RectF();
    public float maxCropWindowWidth;
    public float maxCropWindowHeight;
    public float maxCropResultWidth = 99999;
    public float maxCropResultHeight = 99999;
    public float scaleFactorWidth = 1;
    public float scaleFactorHeight = 1;

    public RectF getRect() {
        return new RectF(edges);
    }

    public void setRect(RectF rect) {
        edges.set(rect);
    }
}
