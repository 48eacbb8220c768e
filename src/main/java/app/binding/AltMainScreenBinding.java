/*
 * Builds a PanelBinding for one inflated layout. A static table maps view ids to array slots, the
 * public constructor has the views gathered into a 54-slot array, and the private constructor
 * casts chosen slots into the base class's fields. One dirtyFlags word, guarded by the instance
 * monitor, tracks pending bindings: the constructor sets it, clearDirtyFlags zeroes it and
 * hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

public final class AltMainScreenBinding extends PanelBinding {
    /**
     * Keys are view ids and values are slot numbers 1 to 53; slot 0 has no key yet is read as the
     * root layout. The static block fills it once, and every instance shares it.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    /**
     * This initializer runs only after the base constructor returns, and this constructor's body
     * then replaces it with 1, so a new instance reports pending bindings.
     */
    public long dirtyFlags = -1L;

    static {
        idIndexMap.put(2131296772, 1);
        idIndexMap.put(2131296422, 2);
        idIndexMap.put(2131296903, 3);
        idIndexMap.put(2131296902, 4);
        idIndexMap.put(2131296352, 5);
        idIndexMap.put(2131296511, 6);
        idIndexMap.put(2131296663, 7);
        idIndexMap.put(2131296448, 8);
        idIndexMap.put(2131296431, 9);
        idIndexMap.put(2131296738, 10);
        idIndexMap.put(2131296690, 11);
        idIndexMap.put(2131296691, 12);
        idIndexMap.put(2131296373, 13);
        idIndexMap.put(2131296387, 14);
        idIndexMap.put(2131296402, 15);
        idIndexMap.put(2131296394, 16);
        idIndexMap.put(2131296409, 17);
        idIndexMap.put(2131296395, 18);
        idIndexMap.put(2131296410, 19);
        idIndexMap.put(2131296396, 20);
        idIndexMap.put(2131296411, 21);
        idIndexMap.put(2131296397, 22);
        idIndexMap.put(2131296412, 23);
        idIndexMap.put(2131296398, 24);
        idIndexMap.put(2131296413, 25);
        idIndexMap.put(2131296399, 26);
        idIndexMap.put(2131296414, 27);
        idIndexMap.put(2131296400, 28);
        idIndexMap.put(2131296415, 29);
        idIndexMap.put(2131296401, 30);
        idIndexMap.put(2131296416, 31);
        idIndexMap.put(2131296388, 32);
        idIndexMap.put(2131296403, 33);
        idIndexMap.put(2131296389, 34);
        idIndexMap.put(2131296404, 35);
        idIndexMap.put(2131296390, 36);
        idIndexMap.put(2131296405, 37);
        idIndexMap.put(2131296391, 38);
        idIndexMap.put(2131296406, 39);
        idIndexMap.put(2131296392, 40);
        idIndexMap.put(2131296407, 41);
        idIndexMap.put(2131296393, 42);
        idIndexMap.put(2131296408, 43);
        idIndexMap.put(2131296639, 44);
        idIndexMap.put(2131296728, 45);
        idIndexMap.put(2131296353, 46);
        idIndexMap.put(2131296692, 47);
        idIndexMap.put(2131296664, 48);
        idIndexMap.put(2131296729, 49);
        idIndexMap.put(2131296558, 50);
        idIndexMap.put(2131296559, 51);
        idIndexMap.put(2131296638, 52);
        idIndexMap.put(2131296851, 53);
    }

    public AltMainScreenBinding(View view) {
        // The size 54 is one more than the highest slot in idIndexMap (53), so slot 0 and every
        // mapped slot fit in the array.
        this(view, mapBindings(view, 54, idIndexMap));
    }

    // Views are looked up once and handed to the base class.
    private AltMainScreenBinding(View view, Object[] bindings) {
        // Arguments match PanelBinding's constructor by position. For example, bindings[9] and
        // bindings[8] are both cast to ImageButton, so swapping them still compiles but wires the
        // wrong views.
        super(
                view,
                (android.widget.ImageButton) bindings[9],
                (android.widget.ImageButton) bindings[8],
                (android.widget.Button) bindings[52],
                (android.widget.RelativeLayout) bindings[44],
                (android.widget.FrameLayout) bindings[7],
                (android.widget.FrameLayout) bindings[48],
                (android.widget.RelativeLayout) bindings[11],
                (android.widget.ImageButton) bindings[10],
                (android.widget.RelativeLayout) bindings[0],
                (android.widget.Button) bindings[53],
                (android.widget.Button) bindings[4],
                (android.widget.ImageButton) bindings[3]
        );
        // rootLayout is only set once super returns, so its tag can be cleared only after that
        // call; setRootTag then acts on the view that was passed in.
        this.rootLayout.setTag(null);
        this.placeholderView = (View) bindings[12];
        this.setRootTag(view);
        // The flag is written under the same lock that clearDirtyFlags and hasPendingBindings
        // take, and before invalidateAll, so hasPendingBindings returns true from here until
        // clearDirtyFlags runs.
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
            // Any nonzero value counts as pending, so the initial -1 and the constructor's 1 both
            // read as true.
            return this.dirtyFlags != 0;
        }
    }

}
