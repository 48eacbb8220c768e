// Small working replacement for the image cropper library's crop window handler (not served by any
// registry here), under the name and member names the app's ScaleListener uses: the crop window's
// edges in view pixels and the limits it may grow to.
package t3;

import android.graphics.RectF;

public final class p_2 {
    /** The crop window's edges in view pixels. */
    public final RectF a = new RectF();
    /** Largest window width (e) and height (f) in view pixels. */
    public float e, f;
    /** Largest crop result width (i) and height (j) in bitmap pixels. */
    public float i = 99999, j = 99999;
    /** Bitmap pixels per view pixel across (k) and down (l). */
    public float k = 1, l = 1;

    /** A copy of the window's edges. */
    public RectF a() {
        return new RectF(a);
    }
}
