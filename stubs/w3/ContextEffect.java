// Stand-in for the photo-filter library's vignette under the name EditActivity uses (no registry serves
// that library): the same as subfilters.ContextSubFilter.
package w3;

import android.content.Context;

import subfilters.ContextSubFilter;

public class ContextEffect extends ContextSubFilter {
    public ContextEffect(Context context) {
        super(context);
    }
}
