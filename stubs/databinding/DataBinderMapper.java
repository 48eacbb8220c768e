// Stand-in for the data binding runtime's DataBinderMapper: the members the app's mapper overrides.
package databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectMappers() {
        return Collections.emptyList();
    }

    public abstract ViewBinderBase getDataBinder(View view, int layoutId);

    public abstract ViewBinderBase getDataBinderForViews(View[] views, int layoutId);
}
