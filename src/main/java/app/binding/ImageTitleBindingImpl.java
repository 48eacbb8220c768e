/*
 * Fills an ImageTitleBinding from a 3-slot view array: ids map to slots 1 and 2, and unkeyed slot
 * 0 becomes the root layout. A lock-guarded dirtyFlags word marks bindings as pending from
 * construction until clearDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class ImageTitleBindingImpl extends ImageTitleBinding {
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idIndexMap.put(2131296724, 1);
        idIndexMap.put(2131297013, 2);
    }

    public ImageTitleBindingImpl(View view) {
        // The size 3 covers slot 0 plus the two mapped slots, 1 and 2.
        this(view, mapBindings(view, 3, idIndexMap));
    }

    // Views are looked up once and handed to the base class.
    private ImageTitleBindingImpl(View view, Object[] bindings) {
        super(
                view,
                (android.widget.ImageView) bindings[1],
                (android.widget.RelativeLayout) bindings[0],
                (android.widget.TextView) bindings[2]
        );
        // The field named root holds bindings[0] and is only set after super returns, so its tag
        // can only be cleared at this point.
        this.root.setTag(null);
        this.setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.invalidateAll();
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

}
