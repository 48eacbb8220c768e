// Small working replacement for a move gesture detector (android-gesture-detectors; no registry serves it):
// reports how far the focus (the mean of all pointers) moved since the last event.
package multitouch;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public class MoveDetector {
    public interface OnMoveListener {
        void onMove(MoveDetector detector);
    }

    private final OnMoveListener listener;
    private final PointF focusDelta = new PointF();
    private float lastX;
    private float lastY;
    private int lastCount;

    public MoveDetector(Context context, OnMoveListener listener) {
        this.listener = listener;
    }

    public PointF getFocusDelta() {
        return focusDelta;
    }

    public boolean handleTouch(MotionEvent event) {
        int action = event.getActionMasked();
        int count = event.getPointerCount();
        // A lifted pointer no longer counts towards the focus.
        boolean lifting = action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP;
        float sumX = 0f;
        float sumY = 0f;
        int used = 0;
        for (int i = 0; i < count; i++) {
            if (lifting && i == event.getActionIndex()) {
                continue;
            }
            sumX += event.getX(i);
            sumY += event.getY(i);
            used++;
        }
        if (used == 0) {
            lastCount = 0;
            return true;
        }
        float x = sumX / used;
        float y = sumY / used;
        if (action == MotionEvent.ACTION_MOVE && used == lastCount) {
            focusDelta.set(x - lastX, y - lastY);
            listener.onMove(this);
        }
        lastX = x;
        lastY = y;
        lastCount = used;
        return true;
    }
}
