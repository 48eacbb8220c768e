package gesture;

import android.view.MotionEvent;
import android.view.View;


/**
 * Two-finger pinch and rotate detector fed with events local to the touched view. The event that
 * starts the gesture stays the reference until it ends: the listener moves, scales and turns the
 * view so the fingers come back to the reference, so each move carries the remaining correction.
 */
public class PinchDetector {
    public final PinchListener listener;
    public boolean inProgress;
    public float focusX, focusY;
    public final Vector2D currentSpanVector = new Vector2D();
    private float startSpan, currentSpan;

    public PinchDetector(PinchListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                inProgress = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (!inProgress && event.getPointerCount() >= 2) {
                    update(event);
                    startSpan = currentSpan;
                    listener.onPinchBegin(this);
                    inProgress = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress && event.getPointerCount() >= 2) {
                    update(event);
                    listener.onPinch(view, this);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerCount() <= 2) {
                    inProgress = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                inProgress = false;
                break;
        }
        return true;
    }

    private void update(MotionEvent event) {
        float x0 = event.getX(0), y0 = event.getY(0);
        float x1 = event.getX(1), y1 = event.getY(1);
        focusX = (x0 + x1) / 2f;
        focusY = (y0 + y1) / 2f;
        currentSpanVector.set(x1 - x0, y1 - y0);
        currentSpan = currentSpanVector.length();
    }

    /** Current finger distance over the distance when the gesture began. */
    public float getScaleFactor() {
        return startSpan > 0f ? currentSpan / startSpan : 1f;
    }
}
