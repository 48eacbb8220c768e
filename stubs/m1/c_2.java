// The shove gesture detector under the name EditResultHandler uses (android-gesture-detectors; no registry
// serves it): the same as m1.PanDetector.
package m1;

import android.content.Context;

public class c_2 extends PanDetector {
    public c_2(Context context, OnShoveListener listener) {
        super(context, listener);
    }
}
