/*
 * Turns a two-finger gesture reported by PinchDetector into a move, a scale and a rotation of the
 * touched view. onPinchBegin records the focus point and the span vector. Each later onPinch
 * measures scale, angle and focus offset against that record, moves the pivot to the recorded
 * point and pans. It then applies a clamped scale and a wrapped rotation. Each handler is bound at
 * construction to the PanTouchListener it serves.
 */
package app.frames;

import android.view.View;

import gesture.PinchDetector;
import gesture.PinchListener;
import gesture.Vector2D;

/**
 * Mode 0, from the one-argument constructor, pans through moveView. Mode 1, from the marker
 * constructor, pans through shiftView. Scale, pivot and rotation are handled the same way in
 * both.
 */
public final class TransformGestureHandler extends PinchListener {
    /**
     * Holds the focus point captured in onPinchBegin; it becomes both the pivot and the origin of
     * the pan deltas.
     */
    public float startX;
    public float startY;
    public final int mode;
    public final View.OnTouchListener listener;
    /**
     * Holds the span vector captured at pinch start; it is created once and updated in place with
     * set.
     */
    public final Vector2D startSpan;

    @Override
    public final void onPinch(View view, PinchDetector detector) {
        Vector2D startSpan = this.startSpan;
        switch (this.mode) {
            case 0: {
                float scaleFactor = detector.getScaleFactor();
                // The angle is measured from the span vector recorded in onPinchBegin, and
                // onPinchBegin is the only place startSpan is updated.
                float angle = Vector2D.getAngle(startSpan, detector.currentSpanVector);
                float startX = this.startX;
                // The deltas are focus movement since onPinchBegin recorded the start, not since the
                // previous event.
                float deltaX = detector.focusX - startX;
                float startY = this.startY;
                float deltaY = detector.focusY - startY;
                // Move the pivot to the gesture start without shifting the view on screen
                if (view.getPivotX() != startX || view.getPivotY() != startY) {
                    // Maps the view's origin through its matrix before and after the pivot change,
                    // and subtracts the difference from the translation. For example, if the
                    // origin moves from (10,20) to (14,17), translation drops by 4 in x and rises
                    // by 3 in y.
                    float[] before = {0.0F, 0.0F};
                    view.getMatrix().mapPoints(before);
                    view.setPivotX(startX);
                    view.setPivotY(startY);
                    float[] after = {0.0F, 0.0F};
                    view.getMatrix().mapPoints(after);
                    float offsetX = after[0] - before[0];
                    float offsetY = after[1] - before[1];
                    view.setTranslationX(view.getTranslationX() - offsetX);
                    view.setTranslationY(view.getTranslationY() - offsetY);
                }
                PanTouchListener.moveView(view, deltaX, deltaY);
                // The combined scale stays within 0.2 to 5.0: at scale 4.0, a factor of 1.5 gives
                // 6.0, which is clamped to 5.0; scaleY always copies scaleX, so the view is never
                // stretched.
                float scale = Math.max(0.2F, Math.min(5.0F, view.getScaleX() * scaleFactor));
                view.setScaleX(scale);
                view.setScaleY(scale);
                // Keep the rotation within -180..180 degrees
                float rotation = view.getRotation() + angle;
                // For example, 170 plus 25 gives 195, which wraps to -165.
                if (rotation > 180.0F) {
                    rotation -= 360.0F;
                } else if (rotation < -180.0F) {
                    rotation += 360.0F;
                }
                view.setRotation(rotation);
                return;
            }
            default: {
                float scaleFactor = detector.getScaleFactor();
                float angle = Vector2D.getAngle(startSpan, detector.currentSpanVector);
                float startX = this.startX;
                float deltaX = detector.focusX - startX;
                float startY = this.startY;
                float deltaY = detector.focusY - startY;
                if (view.getPivotX() != startX || view.getPivotY() != startY) {
                    float[] before = {0.0F, 0.0F};
                    view.getMatrix().mapPoints(before);
                    view.setPivotX(startX);
                    view.setPivotY(startY);
                    float[] after = {0.0F, 0.0F};
                    view.getMatrix().mapPoints(after);
                    float offsetX = after[0] - before[0];
                    float offsetY = after[1] - before[1];
                    view.setTranslationX(view.getTranslationX() - offsetX);
                    view.setTranslationY(view.getTranslationY() - offsetY);
                }
                PanTouchListener.shiftView(view, deltaX, deltaY);
                float scale = Math.max(0.2F, Math.min(5.0F, view.getScaleX() * scaleFactor));
                view.setScaleX(scale);
                view.setScaleY(scale);
                float rotation = view.getRotation() + angle;
                if (rotation > 180.0F) {
                    rotation -= 360.0F;
                } else if (rotation < -180.0F) {
                    rotation += 360.0F;
                }
                view.setRotation(rotation);
                return;
            }
        }
    }

    @Override
    public final void onPinchBegin(PinchDetector detector) {
        switch (this.mode) {
            case 0:
                // This must run before onPinch within a gesture; until it does, startX and startY
                // hold 0 or the previous gesture's values.
                this.startX = detector.focusX;
                this.startY = detector.focusY;
                this.startSpan.set(detector.currentSpanVector);
                break;
            default:
                this.startX = detector.focusX;
                this.startY = detector.focusY;
                this.startSpan.set(detector.currentSpanVector);
                break;
        }
    }

    public TransformGestureHandler(PanTouchListener panTouchListener) {
        super(0);
        this.mode = 0;
        this.listener = panTouchListener;
        this.startSpan = new Vector2D();
    }

    /**
     * The byte only selects this constructor; its value is never read.
     */
    public TransformGestureHandler(PanTouchListener panTouchListener, byte marker) {
        super(0);
        this.mode = 1;
        this.listener = panTouchListener;
        this.startSpan = new Vector2D();
    }
}
