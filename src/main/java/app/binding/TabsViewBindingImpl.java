package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import databinding.ViewBinderBase;

public final class TabsViewBindingImpl extends TabsViewBinding {

    /**
     * Maps resource id to slot in the 14-slot array that mapBindings returns. Slots run 1 to 13
     * and slot 0 has no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296897, 1);
        sViewsWithIds.put(2131297050, 2);
        sViewsWithIds.put(2131297126, 3);
        sViewsWithIds.put(2131296383, 4);
        sViewsWithIds.put(2131296707, 5);
        sViewsWithIds.put(2131296709, 6);
        sViewsWithIds.put(2131296682, 7);
        sViewsWithIds.put(2131296906, 8);
        sViewsWithIds.put(2131296921, 9);
        sViewsWithIds.put(2131296920, 10);
        sViewsWithIds.put(2131296766, 11);
        sViewsWithIds.put(2131296764, 12);
        sViewsWithIds.put(2131297129, 13);
    }
    /**
     * -1 keeps the binding invalidated until clearDirtyFlags clears it.
     */
    public long mDirtyFlags = -1L;

    public TabsViewBindingImpl(View view) {
        this(view, ViewBinderBase.mapBindings(view, 14, sViewsWithIds));
    }

    private TabsViewBindingImpl(View view, Object[] bindings) {
        super(view, (RelativeLayout) bindings[4], (RelativeLayout) bindings[5], (RecyclerView) bindings[7], (TextView) bindings[6], (RelativeLayout) bindings[12], (ImageView) bindings[11],
                (RelativeLayout) bindings[1], (RelativeLayout) bindings[8], (ImageButton) bindings[10], (ImageButton) bindings[9],
                (TabLayout) bindings[2], (ViewPager) bindings[3], (ImageButton) bindings[13]);
        RelativeLayout root = (RelativeLayout) bindings[0];
        // Arguments follow TabsViewBinding's parameter order. bindings[4] goes to categoryContent, bindings[0]
        // (the root) is cast but not passed on, bindings[5] goes to gridLayout, bindings[9] to previewClose2 and
        // bindings[13] to watchAd.
        root.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
            else {
                return false;
            }
        }
    }
}
