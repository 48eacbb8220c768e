// Stand-in for the photo-filter library's Filter under the name EditActivity uses (no registry serves
// that library): the same filter as filters.ToneFilter, with addFilter = addSubFilter and apply = processFilter.
package L1;

import android.graphics.Bitmap;

import filters.ToneFilter;
import subfilters.SubFilter;

public class ImageFilter extends ToneFilter {
    public ImageFilter(int unused) {
        super(unused);
    }

    public void addFilter(SubFilter subFilter) {
        addSubFilter(subFilter);
    }

    public Bitmap apply(Bitmap input) {
        return processFilter(input);
    }
}
