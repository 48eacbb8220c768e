// Accessor for appcompat's SearchView (a real library class): its query-text focus listener field
// is package-private, so the app's focus forwarding reads it from inside the package.
package androidx.appcompat.widget;

import android.view.View;

public final class SearchViewFocus {
    private SearchViewFocus() {
    }

    public static View.OnFocusChangeListener queryTextFocusListener(SearchView searchView) {
        return searchView.mOnQueryTextFocusChangeListener;
    }
}
