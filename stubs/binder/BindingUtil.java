// Name under which StickerTextActivity calls the data binding DataBindingUtil: a thin stand-in that
// hands the call to databinding.DataBindingUtil (the one implementation), so its lines stay as written.
package binder;

import android.app.Activity;

import databinding.DataBindingUtil;
import databinding.ViewBinderBase;

public final class BindingUtil {
    private BindingUtil() {
    }

    public static ViewBinderBase setContentView(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
