package app.sticker;

import sticker.StickerBorderView;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A movable box with a border and four corner handles (scale, delete, edit, rotate). The creator
 * adds the children; touches are handled by app.util.MultiTouchListener.
 */
public abstract class StickerControls extends FrameLayout {
    /** Rotation and scale pivot in raw screen coordinates, and the last rotation angle. */
    public static double pivotX;
    public static double pivotY;
    public static double angle;

    public StickerCallback callback;
    public StickerBorderView borderView;
    public ImageView scaleButton;
    public ImageView deleteButton;
    public ImageView editButton;
    public ImageView rotateButton;
    public int touchMode;
    public float lastRawX;
    public float lastRawY;
    public float touchRawX;
    public float touchRawY;
    public long lastDownTime;

    public StickerControls(Context context) {
        super(context);
    }

    public static int dpToPx(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Shows or hides the border and the four handles; the content stays. */
    public void setControlItemsHidden(boolean hidden) {
        int visibility = hidden ? View.INVISIBLE : View.VISIBLE;
        View[] controls = {borderView, scaleButton, deleteButton, editButton, rotateButton};
        for (View control : controls) {
            if (control != null) {
                control.setVisibility(visibility);
            }
        }
    }
}
