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
     * Maps resource id to slot in the 14-slot array that collectViews returns. Slots run 1 to 13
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
     * -1 keeps the binding invalidated until runBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public TabsViewBindingImpl(View view) {
        this(view, ViewBinderBase.mapBindings(view, 14, sViewsWithIds));
    }

    private TabsViewBindingImpl(View view, Object[] os) {
        super(view, (RelativeLayout) os[4], (RelativeLayout) os[5], (RecyclerView) os[7], (TextView) os[6], (RelativeLayout) os[12], (ImageView) os[11],
                (RelativeLayout) os[1], (RelativeLayout) os[8], (ImageButton) os[10], (ImageButton) os[9],
                (TabLayout) os[2], (ViewPager) os[3], (ImageButton) os[13]);
        RelativeLayout layout = (RelativeLayout) os[4];
        RelativeLayout layout1 = (RelativeLayout) os[0];
        RecyclerView view1 = (RecyclerView) os[7];
        RelativeLayout layout2 = (RelativeLayout) os[5];
        // Arguments follow TabsViewBinding's parameter order. os[4] goes to relativeLayout2, os[0]
        // (the root) is cast but not passed on, os[5] goes to relativeLayout1, os[9] to del and
        // os[13] to done.
        layout1.setTag(null);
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
