// Small working replacement for the image cropper library's CropImageView (not served by any
// registry here): shows a bitmap stretched over the view under a CropOverlayView and crops the
// bitmap to the overlay's window.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CropImageView extends FrameLayout {
    private final ImageView imageView;
    private final CropOverlayView cropOverlayView;
    private Bitmap bitmap;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean fixedAspectRatio;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        cropOverlayView = new CropOverlayView(context);
        addView(cropOverlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        updateBounds();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        cropOverlayView.setAspectRatio(aspectRatioX, aspectRatioY, fixedAspectRatio);
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        cropOverlayView.setAspectRatio(aspectRatioX, aspectRatioY, fixedAspectRatio);
    }

    /** The part of the shown bitmap under the crop window, in the bitmap's own pixels; null without a bitmap. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        CropWindowHandler handler = cropOverlayView.cropWindowHandler;
        RectF rect = handler.getRect();
        int left = clamp(Math.round(rect.left * handler.scaleFactorWidth), bitmap.getWidth() - 1);
        int top = clamp(Math.round(rect.top * handler.scaleFactorHeight), bitmap.getHeight() - 1);
        int right = clamp(Math.round(rect.right * handler.scaleFactorWidth), bitmap.getWidth());
        int bottom = clamp(Math.round(rect.bottom * handler.scaleFactorHeight), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds();
    }

    /** Before the first layout the window is measured against the bitmap itself. */
    private void updateBounds() {
        if (bitmap == null) {
            return;
        }
        float width = getWidth() > 0 ? getWidth() : bitmap.getWidth();
        float height = getHeight() > 0 ? getHeight() : bitmap.getHeight();
        cropOverlayView.setBounds(width, height, bitmap.getWidth() / width, bitmap.getHeight() / height);
        cropOverlayView.setAspectRatio(aspectRatioX, aspectRatioY, fixedAspectRatio);
    }
}
