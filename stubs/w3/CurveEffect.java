// Stand-in for the photo-filter library's RGB tone curve under the name EditActivity uses (no registry
// serves that library): the same as subfilters.ToneCurveFilter.
package w3;

import geometry.CurvePoint;

import subfilters.ToneCurveFilter;

public class CurveEffect extends ToneCurveFilter {
    public CurveEffect(CurvePoint[] points) {
        super(points);
    }
}
