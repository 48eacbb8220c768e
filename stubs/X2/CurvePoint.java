// Stand-in for the photo-filter library's Point under the name EditActivity uses (no registry serves
// that library): the same knot as geometry.CurvePoint.
package X2;

public class CurvePoint extends geometry.CurvePoint {
    public CurvePoint(float x, float y) {
        super(x, y);
    }
}
