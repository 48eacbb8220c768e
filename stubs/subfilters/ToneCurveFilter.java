// Small working replacement for the photo-filter library's RGB tone curve (no registry serves that library):
// a 256-entry table from a monotone cubic curve through the given points, applied to R, G and B.
package subfilters;

import geometry.CurvePoint;

public class ToneCurveFilter implements SubFilter {
    private final int[] table = new int[256];

    public ToneCurveFilter(CurvePoint[] points) {
        int n = points.length;
        float[] d = new float[n - 1];
        for (int k = 0; k < n - 1; k++) {
            d[k] = (points[k + 1].y - points[k].y) / (points[k + 1].x - points[k].x);
        }
        // Fritsch-Carlson tangents keep the curve monotone between the points.
        float[] m = new float[n];
        m[0] = d[0];
        m[n - 1] = d[n - 2];
        for (int k = 1; k < n - 1; k++) {
            m[k] = d[k - 1] * d[k] <= 0 ? 0 : 2f / (1f / d[k - 1] + 1f / d[k]);
        }
        int k = 0;
        for (int x = 0; x < 256; x++) {
            while (k < n - 2 && x > points[k + 1].x) {
                k++;
            }
            float h = points[k + 1].x - points[k].x;
            float t = Math.max(0f, Math.min(1f, (x - points[k].x) / h));
            float t2 = t * t;
            float t3 = t2 * t;
            float y = (2 * t3 - 3 * t2 + 1) * points[k].y + (t3 - 2 * t2 + t) * h * m[k]
                    + (-2 * t3 + 3 * t2) * points[k + 1].y + (t3 - t2) * h * m[k + 1];
            table[x] = Math.max(0, Math.min(255, Math.round(y)));
        }
    }

    @Override
    public void process(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = (p & 0xff000000) | (table[(p >> 16) & 0xff] << 16) | (table[(p >> 8) & 0xff] << 8) | table[p & 0xff];
        }
    }
}
