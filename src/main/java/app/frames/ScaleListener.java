package app.frames;

import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.ScaleGestureDetector;

import com.dalladex.kidsphotoframes.EditActivity;
import com.theartofdev.edmodo.cropper.CropOverlayView;
import com.theartofdev.edmodo.cropper.CropWindowHandler;

/**
 * Mode 0 zooms the EditActivity photo; any other mode resizes the CropOverlayView crop window.
 */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final int mode;
    public final KeyEvent.Callback target;

    public ScaleListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        switch (mode) {

            case 0: {
                float scale = detector.getScaleFactor();
                EditActivity activity = (EditActivity) target;

                // Update scale factor
                activity.scale *= scale;
                // Keeps scale within 0.1 to 10; 9 × 1.5 = 13.5 becomes 10.
                activity.scale = Math.max(0.1f, Math.min(activity.scale, 10.0f)); // Constrain scale
                break;
            }

            default: {
                CropOverlayView cropOverlayView = (CropOverlayView) target;

                // Crop window's current rect.
                RectF cropRect = cropOverlayView.cropWindowHandler.getRect();

                // Focus center of the two fingers.
                float x = detector.getFocusX();
                float y = detector.getFocusY();

                // Distance between two fingers.
                float spanY = detector.getCurrentSpanY();
                float spanX = detector.getCurrentSpanX();

                // Calculate the top/left/right/bottom based on the middle point with span X/Y.
                float top = y - spanY / 2;
                float left = x - spanX / 2;
                float right = x + spanX / 2;
                float bottom = y + spanY / 2;

                // Check for min scaling condition.
                if (left >= right || top > bottom || left < 0) {
                    break;
                }

                // Check for max scaling condition.
                CropWindowHandler handler = cropOverlayView.cropWindowHandler;
                // Past these limits the gesture is ignored and the crop rect stays as it was.
                if (right > Math.min(handler.maxCropWindowWidth, handler.maxCropResultWidth / handler.scaleFactorWidth) || top < 0 || bottom > Math.min(handler.maxCropWindowHeight, handler.maxCropResultHeight / handler.scaleFactorHeight)) {
                    break;
                }
                // The rect read from cropWindowHandler is updated and copied into handler.edges before redrawing.
                cropRect.set(left, top, right, bottom);
                handler.edges.set(cropRect);
                cropOverlayView.invalidate();
                break;
            }
        }
        return true;
    }
}
