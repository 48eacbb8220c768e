// Small working replacement for the image cropper library's CropOverlayView (not served by any
// registry here): draws the crop window over the image; one finger moves it, a pinch resizes it
// (through the app's ScaleListener in its crop mode).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.frames.ScaleListener;

/**
 * Keeps the crop window in cropWindowHandler.edges, in view pixels: setBounds and setAspectRatio
 * re-centre it, one-finger drags move it within the maximum width and height, and onDraw shades
 * the area outside it and outlines it.
 */
public class CropOverlayView extends View {
    public final CropWindowHandler cropWindowHandler = new CropWindowHandler();
    private final ScaleGestureDetector scaleDetector;
    private final Paint borderPaint = new Paint();
    private final Paint shadePaint = new Paint();
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean fixedAspectRatio;
    private float lastX;
    private float lastY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this, 1));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(3);
        shadePaint.setColor(0x88000000);
    }

    /** The window may cover the whole image shown in a view of the given size. */
    void setBounds(float width, float height, float scaleWidth, float scaleHeight) {
        CropWindowHandler handler = cropWindowHandler;
        handler.maxCropWindowWidth = width;
        handler.maxCropWindowHeight = height;
        handler.scaleFactorWidth = scaleWidth;
        handler.scaleFactorHeight = scaleHeight;
        resetCropWindow();
    }

    void setAspectRatio(int x, int y, boolean fixed) {
        aspectRatioX = x;
        aspectRatioY = y;
        fixedAspectRatio = fixed;
        resetCropWindow();
    }

    /** A tenth of each side stays outside the window; a fixed ratio centres the largest such window. */
    private void resetCropWindow() {
        float width = cropWindowHandler.maxCropWindowWidth;
        float height = cropWindowHandler.maxCropWindowHeight;
        float w = width * 0.8f;
        float h = height * 0.8f;
        if (fixedAspectRatio) {
            float ratio = (float) aspectRatioX / aspectRatioY;
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        cropWindowHandler.edges.set(new RectF((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Unlike the library's overlay, where dragging an edge or corner resizes the window, one
        // finger here only moves the whole window, wherever it touches.
        if (event.getPointerCount() == 1) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    RectF rect = cropWindowHandler.getRect();
                    float dx = Math.max(-rect.left, Math.min(event.getX() - lastX, cropWindowHandler.maxCropWindowWidth - rect.right));
                    float dy = Math.max(-rect.top, Math.min(event.getY() - lastY, cropWindowHandler.maxCropWindowHeight - rect.bottom));
                    rect.offset(dx, dy);
                    cropWindowHandler.edges.set(rect);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                    break;
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rect = cropWindowHandler.edges;
        canvas.drawRect(0, 0, getWidth(), rect.top, shadePaint);
        canvas.drawRect(0, rect.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, shadePaint);
        canvas.drawRect(rect.right, rect.top, getWidth(), rect.bottom, shadePaint);
        canvas.drawRect(rect, borderPaint);
    }
}
