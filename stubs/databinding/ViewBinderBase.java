// Stand-in for the data binding runtime's ViewDataBinding (not served by any registry here):
// only the members the app's generated bindings call.
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewBinderBase {
    protected ViewBinderBase(View root) {
    }

    /** Slot 0 is the root; every descendant whose id is a key goes into its slot, the first match wins. */
    public static Object[] mapBindings(View root, int slots, SparseIntArray idToSlot) {
        Object[] bindings = new Object[slots];
        bindings[0] = root;
        collect(root, bindings, idToSlot);
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray idToSlot) {
        int slot = idToSlot.get(view.getId(), -1);
        if (view.getId() != View.NO_ID && slot >= 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, idToSlot);
            }
        }
    }

    protected void setRootTag(View view) {
        view.setTag(com.dalladex.kidsphotoframes.R.id.dataBinding, this);
    }

    public void invalidateAll() {
        requestRebind();
    }

    /** The bindings hold no expressions, so a rebind only clears the pending flags. */
    public void requestRebind() {
        if (hasPendingBindings()) {
            clearDirtyFlags();
        }
    }

    public void clearDirtyFlags() {
    }

    public boolean hasPendingBindings() {
        return false;
    }
}
