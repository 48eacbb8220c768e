// The rotate gesture detector under the name EditResultHandler uses (android-gesture-detectors; no registry
// serves it): the same as m1.RotateDetector.
package m1;

import android.content.Context;

public class b_2 extends RotateDetector {
    public b_2(Context context, OnRotateListener listener) {
        super(context, listener);
    }
}
