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
     * Keys are view resource ids and values are slots in the array collectViews returns. Slots run
     * 1 to 49 and slot 0 has no entry here, so every os index below must match this table.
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
     * -1 sets every bit, so the binding reads as invalidated until runBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public ChooseBindingImpl(View view) {
        // 50 is one past the highest slot, 49.
        this(view, ViewBinderBase.mapBindings(view, 50, sViewsWithIds));
    }

    private ChooseBindingImpl(View view, Object[] os) {
        super(view, (AdView) os[2], (ImageView) os[9], (ImageView) os[16], (ImageView) os[23], (ImageView) os[30], (ImageView) os[37], (ImageButton) os[35], (Button) os[34], (ImageButton) os[21], (Button) os[20], (ImageButton) os[42], (Button) os[41],
                (ImageButton) os[4], (RelativeLayout) os[0], (CropImageView) os[49], (RelativeLayout) os[43], (Button) os[48], (Button) os[45], (ImageButton) os[6], (ImageButton) os[28], (Button) os[27], (Button) os[47], (ImageButton) os[14],
                (Button) os[13], (Button) os[46]);
        // Every cast runs, including those for views not passed to super. A layout change to any
        // of these view types throws ClassCastException here.
        LinearLayout layout = (LinearLayout) os[44];
        CardView view1 = (CardView) os[10];
        CardView view2 = (CardView) os[17];
        CardView view3 = (CardView) os[24];
        CardView view4 = (CardView) os[31];
        CardView view5 = (CardView) os[38];
        AdView view6 = (AdView) os[2];
        ImageView view7 = (ImageView) os[9];
        ImageView view8 = (ImageView) os[16];
        ImageView view9 = (ImageView) os[23];
        ImageView view10 = (ImageView) os[30];
        ImageView view11 = (ImageView) os[37];
        ImageButton button = (ImageButton) os[35];
        Button button1 = (Button) os[34];
        ImageButton button2 = (ImageButton) os[32];
        ImageButton button3 = (ImageButton) os[21];
        Button button4 = (Button) os[20];
        ImageButton button5 = (ImageButton) os[18];
        ImageButton button6 = (ImageButton) os[42];
        Button button7 = (Button) os[41];
        ImageButton button8 = (ImageButton) os[39];
        ImageView view12 = (ImageView) os[5];
        ImageButton button9 = (ImageButton) os[4];
        RelativeLayout layout1 = (RelativeLayout) os[0];
        LinearLayout layout2 = (LinearLayout) os[3];
        CropImageView view13 = (CropImageView) os[49];
        RelativeLayout layout3 = (RelativeLayout) os[43];
        Button button10 = (Button) os[48];
        Button button11 = (Button) os[45];
        ImageView view14 = (ImageView) os[7];
        ImageButton button12 = (ImageButton) os[6];
        ImageButton button13 = (ImageButton) os[28];
        Button button14 = (Button) os[27];
        ImageButton button15 = (ImageButton) os[25];
        RelativeLayout layout4 = (RelativeLayout) os[1];
        RelativeLayout layout5 = (RelativeLayout) os[8];
        RelativeLayout layout6 = (RelativeLayout) os[15];
        RelativeLayout layout7 = (RelativeLayout) os[22];
        RelativeLayout layout8 = (RelativeLayout) os[29];
        RelativeLayout layout9 = (RelativeLayout) os[36];
        Button button16 = (Button) os[47];
        ImageButton button17 = (ImageButton) os[14];
        Button button18 = (Button) os[13];
        ImageButton button19 = (ImageButton) os[11];
        Button button20 = (Button) os[46];
        TextView view15 = (TextView) os[12];
        TextView view16 = (TextView) os[19];
        TextView view17 = (TextView) os[26];
        TextView view18 = (TextView) os[33];
        TextView view19 = (TextView) os[40];
        // Arguments follow ChooseBinding's parameter order, not slot order. os[34] arrives as
        // lab_1 and ends in imageButton8, os[20] arrives as lab_2 and ends in button1, and os[0]
        // arrives as for_me and ends in relativeLayout1.
        // Reads the field that super just set from os[0], so this must follow the super call.
        this.relativeLayout1.setTag(null);
        setRootTag(view);
        // Set under the same lock that isInvalidated and runBindings take, so other threads see
        // the pending state.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * There are no expressions to evaluate. This only clears the flags so that isInvalidated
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
