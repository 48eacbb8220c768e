package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;

import databinding.ViewBinderBase;

/**
 * A second binding over the EditBinding fields. It has 56 slots: 50 go to the superclass
 * and 6 are cast only as locals, and each slot is cast once.
 */
public final class EditBindingImpl extends EditBinding {

    /**
     * Slot 0 has no entry and becomes rootContainer. Numbering differs from EditorViewBindingImpl: id
     * 2131296708 is slot 1 in both, but 2131296709 is slot 2 here and slot 4 there.
     */
    public static final SparseIntArray VIEW_INDEX_BY_ID;

    static {
        VIEW_INDEX_BY_ID = new SparseIntArray();
        VIEW_INDEX_BY_ID.put(2131296708, 1);
        VIEW_INDEX_BY_ID.put(2131296709, 2);
        VIEW_INDEX_BY_ID.put(2131296434, 3);
        VIEW_INDEX_BY_ID.put(2131296937, 4);
        VIEW_INDEX_BY_ID.put(2131296459, 5);
        VIEW_INDEX_BY_ID.put(2131297100, 6);
        VIEW_INDEX_BY_ID.put(2131296679, 7);
        VIEW_INDEX_BY_ID.put(2131296678, 8);
        VIEW_INDEX_BY_ID.put(2131296630, 9);
        VIEW_INDEX_BY_ID.put(2131296263, 10);
        VIEW_INDEX_BY_ID.put(2131296274, 11);
        VIEW_INDEX_BY_ID.put(2131296276, 12);
        VIEW_INDEX_BY_ID.put(2131296277, 13);
        VIEW_INDEX_BY_ID.put(2131296278, 14);
        VIEW_INDEX_BY_ID.put(2131296279, 15);
        VIEW_INDEX_BY_ID.put(2131296280, 16);
        VIEW_INDEX_BY_ID.put(2131296281, 17);
        VIEW_INDEX_BY_ID.put(2131296282, 18);
        VIEW_INDEX_BY_ID.put(2131296264, 19);
        VIEW_INDEX_BY_ID.put(2131296265, 20);
        VIEW_INDEX_BY_ID.put(2131296266, 21);
        VIEW_INDEX_BY_ID.put(2131296267, 22);
        VIEW_INDEX_BY_ID.put(2131296268, 23);
        VIEW_INDEX_BY_ID.put(2131296269, 24);
        VIEW_INDEX_BY_ID.put(2131296270, 25);
        VIEW_INDEX_BY_ID.put(2131296271, 26);
        VIEW_INDEX_BY_ID.put(2131296272, 27);
        VIEW_INDEX_BY_ID.put(2131296273, 28);
        VIEW_INDEX_BY_ID.put(2131296275, 29);
        VIEW_INDEX_BY_ID.put(2131296460, 30);
        VIEW_INDEX_BY_ID.put(2131296681, 31);
        VIEW_INDEX_BY_ID.put(2131296680, 32);
        VIEW_INDEX_BY_ID.put(2131296669, 33);
        VIEW_INDEX_BY_ID.put(2131296668, 34);
        VIEW_INDEX_BY_ID.put(2131296370, 35);
        VIEW_INDEX_BY_ID.put(2131296368, 36);
        VIEW_INDEX_BY_ID.put(2131296369, 37);
        VIEW_INDEX_BY_ID.put(2131296629, 38);
        VIEW_INDEX_BY_ID.put(2131296627, 39);
        VIEW_INDEX_BY_ID.put(2131296608, 40);
        VIEW_INDEX_BY_ID.put(2131296607, 41);
        VIEW_INDEX_BY_ID.put(2131296919, 42);
        VIEW_INDEX_BY_ID.put(2131296382, 43);
        VIEW_INDEX_BY_ID.put(2131296906, 44);
        VIEW_INDEX_BY_ID.put(2131296921, 45);
        VIEW_INDEX_BY_ID.put(2131296920, 46);
        VIEW_INDEX_BY_ID.put(2131296766, 47);
        VIEW_INDEX_BY_ID.put(2131296764, 48);
        VIEW_INDEX_BY_ID.put(2131297129, 49);
        VIEW_INDEX_BY_ID.put(2131296641, 50);
        VIEW_INDEX_BY_ID.put(2131296354, 51);
        VIEW_INDEX_BY_ID.put(2131296665, 52);
        VIEW_INDEX_BY_ID.put(2131296728, 53);
        VIEW_INDEX_BY_ID.put(2131296643, 54);
        VIEW_INDEX_BY_ID.put(2131296642, 55);
    }

    public long dirtyFlags;

    public EditBindingImpl(final View view) {
        // 56 is one above the highest slot, 55, which is read below as exitNo.
        this(view, ViewBinderBase.mapBindings(view, 56, VIEW_INDEX_BY_ID));
    }

    private EditBindingImpl(View view, Object[] includes) {
        super(view, (ImageButton) includes[10], (ImageButton) includes[19], (ImageButton) includes[20], (ImageButton) includes[21], (ImageButton) includes[22], (ImageButton) includes[23], (ImageButton) includes[24], (ImageButton) includes[25], (ImageButton) includes[26], (ImageButton) includes[27], (ImageButton) includes[28], (ImageButton) includes[11], (ImageButton) includes[29], (ImageButton) includes[12], (ImageButton) includes[13], (ImageButton) includes[14], (ImageButton) includes[15], (ImageButton) includes[16], (ImageButton) includes[17], (ImageButton) includes[18], (ImageButton) includes[36], (RelativeLayout) includes[35], (AdView) includes[3], (ImageView) includes[5], (TextView) includes[41], (ImageButton) includes[40], (RelativeLayout) includes[0], (TextView) includes[39], (ImageButton) includes[38], (RelativeLayout) includes[9], (RelativeLayout) includes[50], (Button) includes[55], (Button) includes[54], (FrameLayout) includes[52], (TextView) includes[34], (ImageButton) includes[33], (RecyclerView) includes[8], (RelativeLayout) includes[7], (TextView) includes[32], (ImageButton) includes[31], (TextView) includes[2], (RelativeLayout) includes[48], (ImageView) includes[47], (RelativeLayout) includes[44], (RelativeLayout) includes[42], (ImageButton) includes[46], (ImageButton) includes[45], (RelativeLayout) includes[4], (ImageView) includes[6], (ImageButton) includes[49]);
        // Views the base binding does not keep are still cast, so a mismatching layout fails here
        final LinearLayout unusedLayout51 = (LinearLayout) includes[51];
        final TextView unusedText37 = (TextView) includes[37];
        final LottieAnimationView unusedAnimation43 = (LottieAnimationView) includes[43];
        final LinearLayout unusedLayout30 = (LinearLayout) includes[30];
        final RelativeLayout unusedLayout1 = (RelativeLayout) includes[1];
        final TextView unusedText53 = (TextView) includes[53];
        // Worked mapping: filter1 takes slot 10, filter10 to filter19 take 19 to 28, filter2 takes
        // 11, filter20 takes 29, filter3 to filter9 take 12 to 18, and addphotoIcon takes 36.
        this.dirtyFlags = -1L;
        // rootContainer is slot 0, the view matched without a table entry. Its tag is cleared
        // before setRootTag is called.
        this.rootContainer.setTag(null);
        this.setRootTag(view);
        // This is set under the lock, so threads that later call hasPendingBindings see the rebind
        // as pending.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void clearDirtyFlags() {
        // This uses the same lock as hasPendingBindings, because a long written outside a lock may
        // be seen half-written.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
