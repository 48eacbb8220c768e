// Small working replacement for the photo-filter library's vignette (no registry serves that library):
// darkens each pixel by ALPHA/255 times the square of its distance from the centre (1 at the corners).
package subfilters;

import android.content.Context;

public class VignetteSubFilter implements SubFilter {
    public static final int ALPHA = 100;

    public VignetteSubFilter(Context context) {
    }

    @Override
    public void process(int[] pixels, int width, int height) {
        float cx = width / 2f;
        float cy = height / 2f;
        float maxSq = cx * cx + cy * cy;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float dx = x + 0.5f - cx;
                float dy = y + 0.5f - cy;
                float keep = 1f - (ALPHA / 255f) * Math.min(1f, (dx * dx + dy * dy) / maxSq);
                int i = y * width + x;
                int p = pixels[i];
                int r = Math.round(((p >> 16) & 0xff) * keep);
                int g = Math.round(((p >> 8) & 0xff) * keep);
                int b = Math.round((p & 0xff) * keep);
                pixels[i] = (p & 0xff000000) | (r << 16) | (g << 8) | b;
            }
        }
    }
}
