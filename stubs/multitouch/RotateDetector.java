// Small working replacement for a rotate gesture detector (android-gesture-detectors; no registry serves it):
// with two pointers down, reports the change of the angle of the line between them, in degrees
// (previous angle minus current angle).
package multitouch;

import android.content.Context;
import android.view.MotionEvent;

public class RotateDetector {
    public interface OnRotateListener {
        void onRotate(RotateDetector detector);
    }

    private final OnRotateListener listener;
    private float rotationDelta;
    private double lastAngle;
    private boolean tracking;

    public RotateDetector(Context context, OnRotateListener listener) {
        this.listener = listener;
    }

    public float getRotationDegreesDelta() {
        return rotationDelta;
    }

    public boolean handleTouch(MotionEvent event) {
        int action = event.getActionMasked();
        if (event.getPointerCount() != 2 || action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP) {
            tracking = false;
            return true;
        }
        double angle = Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
        if (tracking && action == MotionEvent.ACTION_MOVE) {
            double delta = lastAngle - angle;
            if (delta > 180) {
                delta -= 360;
            } else if (delta < -180) {
                delta += 360;
            }
            rotationDelta = (float) delta;
            listener.onRotate(this);
        }
        lastAngle = angle;
        tracking = true;
        return true;
    }
}
