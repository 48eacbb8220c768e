package gesture;

import android.view.View;

/**
 * The app's listener base for PinchDetector: onPinchBegin when a two-finger gesture begins,
 * onPinch for each move while it lasts.
 */
public abstract class PinchListener {

    public PinchListener(int unused) {
    }

    public void onPinch(View view, PinchDetector detector) {
    }

    public void onPinchBegin(PinchDetector detector) {
    }
}
