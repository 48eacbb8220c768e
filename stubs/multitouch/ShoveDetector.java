// Small working replacement for a shove gesture detector (android-gesture-detectors; no registry serves it):
// with two pointers down, reports how far their mean y moved since the last event.
package multitouch;

import android.content.Context;
import android.view.MotionEvent;

public class ShoveDetector {
    public interface OnShoveListener {
        void onShove(ShoveDetector detector);
    }

    private final OnShoveListener listener;
    private float shoveDelta;
    private float lastY;
    private boolean tracking;

    public ShoveDetector(Context context, OnShoveListener listener) {
        this.listener = listener;
    }

    public float getShovePixelsDelta() {
        return shoveDelta;
    }

    public boolean handleTouch(MotionEvent event) {
        int action = event.getActionMasked();
        if (event.getPointerCount() != 2 || action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP) {
            tracking = false;
            return true;
        }
        float y = (event.getY(0) + event.getY(1)) / 2f;
        if (tracking && action == MotionEvent.ACTION_MOVE) {
            shoveDelta = y - lastY;
            listener.onShove(this);
        }
        lastY = y;
        tracking = true;
        return true;
    }
}
