package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdView;
import com.theartofdev.edmodo.cropper.CropImageView;

import databinding.ViewBinderBase;

public final class ChooseBindingImpl extends ChooseBinding {

    /**
     * Keys are view resource ids and values are slots in the array mapBindings returns. Slots run
     * 1 to 49 and slot 0 has no entry here, so every bindings index below must match this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296708, 1);
        sViewsWithIds.put(2131296434, 2);
        sViewsWithIds.put(2131296526, 3);
        sViewsWithIds.put(2131296505, 4);
        sViewsWithIds.put(2131296504, 5);
        sViewsWithIds.put(2131296687, 6);
        sViewsWithIds.put(2131296686, 7);
        sViewsWithIds.put(2131296743, 8);
        sViewsWithIds.put(2131296440, 9);
        sViewsWithIds.put(2131296417, 10);
        sViewsWithIds.put(2131297003, 11);
        sViewsWithIds.put(2131297044, 12);
        sViewsWithIds.put(2131297002, 13);
        sViewsWithIds.put(2131297001, 14);
        sViewsWithIds.put(2131296744, 15);
        sViewsWithIds.put(2131296441, 16);
        sViewsWithIds.put(2131296418, 17);
        sViewsWithIds.put(2131296452, 18);
        sViewsWithIds.put(2131297045, 19);
        sViewsWithIds.put(2131296451, 20);
        sViewsWithIds.put(2131296450, 21);
        sViewsWithIds.put(2131296745, 22);
        sViewsWithIds.put(2131296442, 23);
        sViewsWithIds.put(2131296419, 24);
        sViewsWithIds.put(2131296700, 25);
        sViewsWithIds.put(2131297046, 26);
        sViewsWithIds.put(2131296699, 27);
        sViewsWithIds.put(2131296698, 28);
        sViewsWithIds.put(2131296746, 29);
        sViewsWithIds.put(2131296443, 30);
        sViewsWithIds.put(2131296420, 31);
        sViewsWithIds.put(2131296447, 32);
        sViewsWithIds.put(2131297047, 33);
        sViewsWithIds.put(2131296446, 34);
        sViewsWithIds.put(2131296445, 35);
        sViewsWithIds.put(2131296747, 36);
        sViewsWithIds.put(2131296444, 37);
        sViewsWithIds.put(2131296421, 38);
        sViewsWithIds.put(2131296456, 39);
        sViewsWithIds.put(2131297048, 40);
        sViewsWithIds.put(2131296455, 41);
        sViewsWithIds.put(2131296454, 42);
        sViewsWithIds.put(2131296579, 43);
        sViewsWithIds.put(2131296284, 44);
        sViewsWithIds.put(2131296683, 45);
        sViewsWithIds.put(2131297019, 46);
        sViewsWithIds.put(2131296938, 47);
        sViewsWithIds.put(2131296606, 48);
        sViewsWithIds.put(2131296572, 49);
    }
    /**
     * -1 sets every bit, so the binding reads as invalidated until clearDirtyFlags clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public ChooseBindingImpl(View view) {
        // 50 is one past the highest slot, 49.
        this(view, ViewBinderBase.mapBindings(view, 50, sViewsWithIds));
    }

    private ChooseBindingImpl(View view, Object[] bindings) {
        super(view, (AdView) bindings[2], (ImageView) bindings[9], (ImageView) bindings[16], (ImageView) bindings[23], (ImageView) bindings[30], (ImageView) bindings[37], (ImageButton) bindings[35], (Button) bindings[34], (ImageButton) bindings[21], (Button) bindings[20], (ImageButton) bindings[42], (Button) bindings[41],
                (ImageButton) bindings[4], (RelativeLayout) bindings[0], (CropImageView) bindings[49], (RelativeLayout) bindings[43], (Button) bindings[48], (Button) bindings[45], (ImageButton) bindings[6], (ImageButton) bindings[28], (Button) bindings[27], (Button) bindings[47], (ImageButton) bindings[14],
                (Button) bindings[13], (Button) bindings[46]);
        // Every cast runs, including those for views not passed to super. A layout change to any
        // of these view types throws ClassCastException here.
        LinearLayout cropButtons = (LinearLayout) bindings[44];
        CardView card1View = (CardView) bindings[10];
        CardView card2View = (CardView) bindings[17];
        CardView card3View = (CardView) bindings[24];
        CardView card4View = (CardView) bindings[31];
        CardView card5View = (CardView) bindings[38];
        ImageButton card4Icon = (ImageButton) bindings[32];
        ImageButton card2Icon = (ImageButton) bindings[18];
        ImageButton card5Icon = (ImageButton) bindings[39];
        ImageView cameraBg = (ImageView) bindings[5];
        LinearLayout chooseSource = (LinearLayout) bindings[3];
        ImageView galleryBg = (ImageView) bindings[7];
        ImageButton card3Icon = (ImageButton) bindings[25];
        RelativeLayout headerLayout = (RelativeLayout) bindings[1];
        RelativeLayout card1Layout = (RelativeLayout) bindings[8];
        RelativeLayout card2Layout = (RelativeLayout) bindings[15];
        RelativeLayout card3Layout = (RelativeLayout) bindings[22];
        RelativeLayout card4Layout = (RelativeLayout) bindings[29];
        RelativeLayout card5Layout = (RelativeLayout) bindings[36];
        ImageButton card1Icon = (ImageButton) bindings[11];
        TextView card1Text = (TextView) bindings[12];
        TextView card2Text = (TextView) bindings[19];
        TextView card3Text = (TextView) bindings[26];
        TextView card4Text = (TextView) bindings[33];
        TextView card5Text = (TextView) bindings[40];
        // Arguments follow ChooseBinding's parameter order, not slot order. bindings[34] arrives as
        // the eighth argument, card4Gallery, bindings[20] as the tenth, card2Gallery, and bindings[0]
        // as the fifteenth, rootLayout.
        // Reads the field that super just set from bindings[0], so this must follow the super call.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Set under the same lock that hasPendingBindings and clearDirtyFlags take, so other threads see
        // the pending state.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * There are no expressions to evaluate. This only clears the flags so that hasPendingBindings
     * reports false.
     */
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
