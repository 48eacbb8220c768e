package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class ShareBindingImpl extends ShareBinding {
    /**
     * View ids map to slots 1 to 10. Slot 0 has no key but is read below and becomes rootLayout.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idIndexMap.put(2131296434, 1);
        idIndexMap.put(2131296646, 2);
        idIndexMap.put(2131296731, 3);
        idIndexMap.put(2131296971, 4);
        idIndexMap.put(2131296990, 5);
        idIndexMap.put(2131296352, 6);
        idIndexMap.put(2131296511, 7);
        idIndexMap.put(2131296663, 8);
        idIndexMap.put(2131296919, 9);
        idIndexMap.put(2131296382, 10);
    }

    public ShareBindingImpl(View view) {
        // 11 slots: indices 0 to 10.
        this(view, mapBindings(view, 11, idIndexMap));
    }

    // Views are looked up once and handed to the base class.
    private ShareBindingImpl(View view, Object[] bindings) {
        // The order must match ShareBinding's constructor. bindings[0] lands in rootLayout, the
        // field whose tag is cleared below.
        super(
                view,
                (com.google.android.gms.ads.AdView) bindings[1],
                (android.widget.ImageButton) bindings[2],
                (android.widget.FrameLayout) bindings[8],
                (android.widget.ImageButton) bindings[3],
                (android.widget.RelativeLayout) bindings[9],
                (android.widget.ImageButton) bindings[4],
                (android.widget.RelativeLayout) bindings[0],
                (android.widget.ImageButton) bindings[5]
        );
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Set to 1 before invalidateAll(), so hasPendingBindings() reports true until the flags
        // are cleared.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.invalidateAll();
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            // Resetting to 0 is what makes hasPendingBindings() return false.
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
