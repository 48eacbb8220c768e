// Small working replacement for the photo-filter library's Filter (no registry serves that library):
// runs its sub-filters in order over the bitmap's pixels. Like the library it works in place on a
// mutable bitmap (an immutable one is copied first) and returns the result.
package filters;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import subfilters.SubFilter;

public class ToneFilter {
    private final List<SubFilter> subFilters = new ArrayList<>();

    public ToneFilter(int unused) {
    }

    public void addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    public Bitmap processFilter(Bitmap input) {
        Bitmap output = input.isMutable() ? input : input.copy(Bitmap.Config.ARGB_8888, true);
        int width = output.getWidth();
        int height = output.getHeight();
        int[] pixels = new int[width * height];
        output.getPixels(pixels, 0, width, 0, 0, width, height);
        for (SubFilter subFilter : subFilters) {
            subFilter.process(pixels, width, height);
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        return output;
    }
}
