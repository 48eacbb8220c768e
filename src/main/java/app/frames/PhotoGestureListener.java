package app.frames;

import com.dalladex.kidsphotoframes.EditActivity;

import m1.MoveDetector;
import m1.PanDetector;
import m1.RotateDetector;

/**
 * Feeds the photo gestures into the fields EditActivity.onTouch builds its matrix from: two
 * fingers turning rotate, any finger drag moves, a two-finger vertical shove changes alpha.
 */
public final class PhotoGestureListener implements MoveDetector.OnMoveListener, RotateDetector.OnRotateListener, PanDetector.OnShoveListener {

    public final EditActivity activity;

    public PhotoGestureListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMove(MoveDetector detector) {
        activity.translateX += detector.getFocusDelta().x;
        activity.translateY += detector.getFocusDelta().y;
    }

    @Override
    public void onRotate(RotateDetector detector) {
        activity.rotation -= detector.getRotationDegreesDelta();
    }

    @Override
    public void onShove(PanDetector detector) {
        activity.alpha = Math.max(0, Math.min(255, activity.alpha + (int) detector.getShovePixelsDelta()));
    }
}
