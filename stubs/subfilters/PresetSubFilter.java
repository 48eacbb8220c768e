// Small working replacement for three fixed sub-filters of the photo-filter library (no registry serves
// that library): kind 0 = brightness +30, kind 1 = contrast x1.2, kind 2 = saturation x1.3.
package subfilters;

public class PresetSubFilter implements SubFilter {
    public static final int BRIGHTNESS = 30;
    public static final float CONTRAST = 1.2f;
    public static final float SATURATION = 1.3f;

    private final int kind;

    public PresetSubFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public void process(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xff;
            int g = (p >> 8) & 0xff;
            int b = p & 0xff;
            if (kind == 0) {
                r += BRIGHTNESS;
                g += BRIGHTNESS;
                b += BRIGHTNESS;
            } else if (kind == 1) {
                r = contrast(r);
                g = contrast(g);
                b = contrast(b);
            } else {
                // Pushes each channel away from the pixel's luminance.
                float lum = 0.299f * r + 0.587f * g + 0.114f * b;
                r = Math.round(lum + (r - lum) * SATURATION);
                g = Math.round(lum + (g - lum) * SATURATION);
                b = Math.round(lum + (b - lum) * SATURATION);
            }
            pixels[i] = (p & 0xff000000) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
        }
    }

    private static int contrast(int c) {
        return Math.round(((c / 255f - 0.5f) * CONTRAST + 0.5f) * 255f);
    }

    private static int clamp(int c) {
        return c < 0 ? 0 : Math.min(255, c);
    }
}
