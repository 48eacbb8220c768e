// The move gesture detector under the name EditResultHandler uses (android-gesture-detectors; no registry
// serves it): the same as m1.MoveDetector.
package m1;

import android.content.Context;

public class d_2 extends MoveDetector {
    public d_2(Context context, OnMoveListener listener) {
        super(context, listener);
    }
}
