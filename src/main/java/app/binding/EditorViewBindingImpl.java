/*
 * Builds a binding for a layout whose views are reached by index. A static table maps each view id
 * to a slot from 1 to 72, and ViewBinderBase.mapBindings fills a 73-entry array from the view. The
 * private constructor then casts every slot once, passing 61 views to EditorViewBinding and
 * holding 12 only as locals. After the fields are set it clears the root container's tag, calls
 * setRootTag with the view, marks a rebind as pending and requests it. The state shared across
 * these steps is dirtyFlags: the constructor sets it, clearDirtyFlags zeroes it and
 * hasPendingBindings reads it, with the last two under the object's lock.
 */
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

import databinding.ViewBinderBase;

/**
 * Final, so no subclass can change the slot-to-argument order fixed in the private constructor.
 */
public final class EditorViewBindingImpl extends EditorViewBinding {

    /**
     * Static, so it is filled once when the class loads and shared by every instance; includesOf
     * passes it to mapBindings.
     */
    public static final SparseIntArray VIEW_INDEX_BY_ID;

    static {
        // Slot numbers belong to this class only, so the table cannot be shared: id 2131296709 is
        // slot 4 here but slot 2 in EditBindingImpl. SparseIntArray.put overwrites, so a
        // repeated id would keep only its later slot.
        VIEW_INDEX_BY_ID = new SparseIntArray();
        // Slot 1 is cast only as a RelativeLayout local in the constructor, so this view is not
        // passed to the superclass.
        VIEW_INDEX_BY_ID.put(2131296708, 1);
        VIEW_INDEX_BY_ID.put(2131296433, 2);
        VIEW_INDEX_BY_ID.put(2131296432, 3);
        VIEW_INDEX_BY_ID.put(2131296709, 4);
        VIEW_INDEX_BY_ID.put(2131296608, 5);
        VIEW_INDEX_BY_ID.put(2131296607, 6);
        VIEW_INDEX_BY_ID.put(2131296936, 7);
        VIEW_INDEX_BY_ID.put(2131296935, 8);
        VIEW_INDEX_BY_ID.put(2131296678, 9);
        VIEW_INDEX_BY_ID.put(2131296653, 10);
        VIEW_INDEX_BY_ID.put(2131296628, 11);
        VIEW_INDEX_BY_ID.put(2131297064, 12);
        VIEW_INDEX_BY_ID.put(2131296654, 13);
        VIEW_INDEX_BY_ID.put(2131296652, 14);
        VIEW_INDEX_BY_ID.put(2131296509, 15);
        VIEW_INDEX_BY_ID.put(2131296667, 16);
        VIEW_INDEX_BY_ID.put(2131296283, 17);
        VIEW_INDEX_BY_ID.put(2131296730, 18);
        VIEW_INDEX_BY_ID.put(2131296655, 19);
        VIEW_INDEX_BY_ID.put(2131296963, 20);
        // Slot 21 goes to the superclass as a RelativeLayout; the same id is slot 9 in
        // EditBindingImpl, also cast as a RelativeLayout.
        VIEW_INDEX_BY_ID.put(2131296630, 21);
        // Slots 22 to 41 are the twenty ImageButtons passed first to the superclass, in the order
        // 22, 31 to 40, 23, 41, 24 to 30. EditBindingImpl uses the same pattern shifted down by
        // 12, starting at slot 10.
        VIEW_INDEX_BY_ID.put(2131296263, 22);
        VIEW_INDEX_BY_ID.put(2131296274, 23);
        VIEW_INDEX_BY_ID.put(2131296276, 24);
        VIEW_INDEX_BY_ID.put(2131296277, 25);
        VIEW_INDEX_BY_ID.put(2131296278, 26);
        VIEW_INDEX_BY_ID.put(2131296279, 27);
        VIEW_INDEX_BY_ID.put(2131296280, 28);
        VIEW_INDEX_BY_ID.put(2131296281, 29);
        VIEW_INDEX_BY_ID.put(2131296282, 30);
        VIEW_INDEX_BY_ID.put(2131296264, 31);
        VIEW_INDEX_BY_ID.put(2131296265, 32);
        VIEW_INDEX_BY_ID.put(2131296266, 33);
        VIEW_INDEX_BY_ID.put(2131296267, 34);
        VIEW_INDEX_BY_ID.put(2131296268, 35);
        VIEW_INDEX_BY_ID.put(2131296269, 36);
        VIEW_INDEX_BY_ID.put(2131296270, 37);
        VIEW_INDEX_BY_ID.put(2131296271, 38);
        VIEW_INDEX_BY_ID.put(2131296272, 39);
        VIEW_INDEX_BY_ID.put(2131296273, 40);
        VIEW_INDEX_BY_ID.put(2131296275, 41);
        VIEW_INDEX_BY_ID.put(2131296460, 42);
        VIEW_INDEX_BY_ID.put(2131296681, 43);
        VIEW_INDEX_BY_ID.put(2131296680, 44);
        VIEW_INDEX_BY_ID.put(2131296368, 45);
        VIEW_INDEX_BY_ID.put(2131296367, 46);
        VIEW_INDEX_BY_ID.put(2131297043, 47);
        VIEW_INDEX_BY_ID.put(2131297042, 48);
        VIEW_INDEX_BY_ID.put(2131296669, 49);
        VIEW_INDEX_BY_ID.put(2131296668, 50);
        VIEW_INDEX_BY_ID.put(2131296629, 51);
        VIEW_INDEX_BY_ID.put(2131296627, 52);
        VIEW_INDEX_BY_ID.put(2131296966, 53);
        VIEW_INDEX_BY_ID.put(2131296286, 54);
        VIEW_INDEX_BY_ID.put(2131296729, 55);
        VIEW_INDEX_BY_ID.put(2131296656, 56);
        VIEW_INDEX_BY_ID.put(2131296964, 57);
        VIEW_INDEX_BY_ID.put(2131296506, 58);
        VIEW_INDEX_BY_ID.put(2131296919, 59);
        VIEW_INDEX_BY_ID.put(2131296382, 60);
        VIEW_INDEX_BY_ID.put(2131296906, 61);
        VIEW_INDEX_BY_ID.put(2131296921, 62);
        VIEW_INDEX_BY_ID.put(2131296920, 63);
        VIEW_INDEX_BY_ID.put(2131296766, 64);
        VIEW_INDEX_BY_ID.put(2131296764, 65);
        VIEW_INDEX_BY_ID.put(2131297129, 66);
        VIEW_INDEX_BY_ID.put(2131296641, 67);
        VIEW_INDEX_BY_ID.put(2131296354, 68);
        VIEW_INDEX_BY_ID.put(2131296665, 69);
        VIEW_INDEX_BY_ID.put(2131296728, 70);
        VIEW_INDEX_BY_ID.put(2131296643, 71);
        // 72 is the highest slot, so the array from mapBindings needs 73 entries, indices 0 to 72.
        VIEW_INDEX_BY_ID.put(2131296642, 72);
    }

    /**
     * Nonzero means a rebind is pending. The value is cleared by clearDirtyFlags.
     */
    public long dirtyFlags;

    /**
     * A this(...) call must be the first statement, so the slot array is built by a static helper
     * inside its argument list.
     */
    public EditorViewBindingImpl(final View view) {
        this(view, includesOf(view));
    }

    /**
     * The constructor reads every index from 0 to 72 and casts it, so a non-null view of another
     * type at any slot throws ClassCastException.
     */
    private static Object[] includesOf(final View view) {
        return ViewBinderBase.mapBindings(view, 73, VIEW_INDEX_BY_ID);
    }

    private EditorViewBindingImpl(View view, Object[] includes) {
        // Argument types must match EditorViewBinding's constructor by position, so changing one
        // index silently moves a view to another field when the types agree. Together with the 12
        // locals below, each of the 73 slots is read exactly once.
        super(view, (ImageButton) includes[22], (ImageButton) includes[31], (ImageButton) includes[32], (ImageButton) includes[33], (ImageButton) includes[34], (ImageButton) includes[35], (ImageButton) includes[36], (ImageButton) includes[37], (ImageButton) includes[38], (ImageButton) includes[39], (ImageButton) includes[40], (ImageButton) includes[23], (ImageButton) includes[41], (ImageButton) includes[24], (ImageButton) includes[25], (ImageButton) includes[26], (ImageButton) includes[27], (ImageButton) includes[28], (ImageButton) includes[29], (ImageButton) includes[30], (ImageButton) includes[45], (TextView) includes[3], (ImageButton) includes[2], (Button) includes[58], (Button) includes[15], (TextView) includes[6], (ImageButton) includes[5], (RelativeLayout) includes[0], (TextView) includes[52], (ImageButton) includes[51], (RelativeLayout) includes[21], (RelativeLayout) includes[67], (Button) includes[72], (Button) includes[71], (Button) includes[14], (RelativeLayout) includes[10], (Button) includes[13], (Button) includes[19], (Button) includes[56], (FrameLayout) includes[69], (RelativeLayout) includes[16], (TextView) includes[50], (ImageButton) includes[49], (RecyclerView) includes[9], (TextView) includes[44], (ImageButton) includes[43], (TextView) includes[4], (RelativeLayout) includes[65], (ImageView) includes[64], (RelativeLayout) includes[61], (RelativeLayout) includes[59], (ImageButton) includes[63], (ImageButton) includes[62], (RelativeLayout) includes[8], (RelativeLayout) includes[7], (Button) includes[20], (Button) includes[57], (RelativeLayout) includes[53], (TextView) includes[48], (ImageButton) includes[47], (ImageButton) includes[66]);
        // Views the base binding does not keep are still cast, so a mismatching layout fails here
        final ImageButton unusedButton17 = (ImageButton) includes[17];
        final ImageButton unusedButton54 = (ImageButton) includes[54];
        final LinearLayout unusedLayout68 = (LinearLayout) includes[68];
        final TextView unusedText46 = (TextView) includes[46];
        final LottieAnimationView unusedAnimation60 = (LottieAnimationView) includes[60];
        final LinearLayout unusedLayout42 = (LinearLayout) includes[42];
        // Slots 11 and 17 are ImageButtons that are cast but not passed to the superclass, so no
        // field set here holds them.
        final ImageButton unusedButton11 = (ImageButton) includes[11];
        final RelativeLayout unusedLayout1 = (RelativeLayout) includes[1];
        final TextView unusedText70 = (TextView) includes[70];
        final TextView unusedText55 = (TextView) includes[55];
        final TextView unusedText18 = (TextView) includes[18];
        final TextView unusedText12 = (TextView) includes[12];
        // Both -1 and the later 1 are nonzero, so hasPendingBindings already returns true while
        // setTag and setRootTag run.
        this.dirtyFlags = -1L;
        // Clears any tag on the root container before setRootTag receives the outer view.
        this.rootContainer.setTag(null);
        this.setRootTag(view);
        // This is set under the lock, so threads that later call hasPendingBindings see the rebind
        // as pending.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs after the flag is set, so the rebind it asks for counts as pending until
        // clearDirtyFlags stores 0.
        this.requestRebind();
    }

    @Override
    public final void clearDirtyFlags() {
        // A plain long write may be split in two. The lock keeps it whole and visible to
        // hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Any nonzero value counts as pending, so both -1 and 1 return true; only the 0 written by
     * clearDirtyFlags returns false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
