// Small working replacement for the photo-filter library's colour overlay (no registry serves that library):
// adds depth * factor to each channel, clamped to 255; alpha is kept.
package subfilters;

public class ColorOverlaySubFilter implements SubFilter {
    private final int depth;
    private final float red;
    private final float green;
    private final float blue;

    public ColorOverlaySubFilter(int depth, float red, float green, float blue) {
        this.depth = depth;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public void process(int[] pixels, int width, int height) {
        int addR = (int) (depth * red);
        int addG = (int) (depth * green);
        int addB = (int) (depth * blue);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = Math.min(255, ((p >> 16) & 0xff) + addR);
            int g = Math.min(255, ((p >> 8) & 0xff) + addG);
            int b = Math.min(255, (p & 0xff) + addB);
            pixels[i] = (p & 0xff000000) | (r << 16) | (g << 8) | b;
        }
    }
}
