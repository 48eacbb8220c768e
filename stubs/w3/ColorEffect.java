// Stand-in for the photo-filter library's fixed sub-filters under the name EditActivity uses (no registry
// serves that library): the same as subfilters.PresetSubFilter (0 = brightness, 1 = contrast, 2 = saturation).
package w3;

import subfilters.PresetSubFilter;

public class ColorEffect extends PresetSubFilter {
    public ColorEffect(int kind) {
        super(kind);
    }
}
