// Stand-in for the data binding runtime's DataBindingUtil: sets the layout and asks the app's mapper.
package databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.dalladex.kidsphotoframes.DataBinderMapperImpl;

public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    public static ViewBinderBase setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content.getChildAt(content.getChildCount() - 1);
        return new DataBinderMapperImpl().getDataBinder(root, layoutId);
    }
}
