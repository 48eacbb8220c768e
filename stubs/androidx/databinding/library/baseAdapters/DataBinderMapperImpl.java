// Stand-in for the data binding library's base-adapters mapper: it knows no layout.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import databinding.DataBinderMapper;
import databinding.ViewBinderBase;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewBinderBase getDataBinder(View view, int layoutId) {
        return null;
    }

    @Override
    public ViewBinderBase getDataBinderForViews(View[] views, int layoutId) {
        return null;
    }
}
