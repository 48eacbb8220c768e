// Small working replacement for the photo-filter library's Point (no registry serves that library):
// one knot of a tone curve, x = input level, y = output level, both 0..255.
package geometry;

public class CurvePoint {
    public final float x;
    public final float y;

    public CurvePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
