/*
 * Keeps one Matrix as the sticker's whole geometry. setBitmap loads the handle icons and triggers
 * placement, placeIfNeeded seeds the matrix once the view has a size, and every gesture in
 * onTouchEvent composes post-operations onto it. onDraw and onTouchEvent both call updateRects
 * first, so the handle hit boxes follow the current corners. Delete, bring-to-front and tap
 * selection go out through the ImageStickerListener from setOperationListener. Flip, drag, pinch
 * and the corner scale-rotate handle change the matrix locally and invalidate.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.dalladex.kidsphotoframes.R;

/**
 * An image sticker drawn through a matrix over the whole sticker layer. In edit mode it shows a
 * border and four handles: delete (top left), flip (top right), scale and rotate (bottom right)
 * and bring to front (bottom left). One finger drags it, two fingers scale and rotate it. The
 * creator sets the starting fields before setBitmap.
 */
public class ImageStickerView extends View {
    /**
     * 0 is idle, 1 is a one-finger drag and 2 is a two-finger pinch; only 1 drives translation in
     * ACTION_MOVE.
     */
    public int touchMode;
    /**
     * Pivot for scaling and rotating: the bitmap centre for the corner handle, or the midpoint
     * between fingers for a pinch.
     */
    public PointF midPoint;
    /**
     * Bounds on the matrix scale, enforced by scaleBy and used to clamp the first placement.
     */
    public float minScale;
    public float maxScale;
    public float initialRotation;
    /**
     * Set only when exactly two pointers are down; cleared on any pointer up.
     */
    public boolean pointerDown;
    /**
     * True while the bottom-right handle is dragged; it takes priority over pinch and drag in
     * ACTION_MOVE.
     */
    public boolean resizing;
    /**
     * Makes placeIfNeeded run once per setBitmap; after that only gestures change the matrix.
     */
    public boolean firstLayout;
    /** True while the sticker is in edit mode. */
    public boolean drawControls;
    public boolean mirrored;
    /**
     * Maps bitmap pixel coordinates to view coordinates; every drawn point and every hit test goes
     * through it.
     */
    public Matrix matrix;
    public Rect dstRect;
    public Rect deleteRect;
    public Rect resizeRect;
    public Rect flipRect;
    public Rect topRect;
    public Paint borderPaint;
    public Paint bitmapPaint;
    public int screenWidth;
    public int screenHeight;
    public int deleteWidth;
    public int deleteHeight;
    public int resizeWidth;
    public int resizeHeight;
    public int flipWidth;
    public int flipHeight;
    public Bitmap sourceBitmap;
    public Bitmap deleteBitmap;
    public Bitmap resizeBitmap;
    public Bitmap flipBitmap;
    public Bitmap topBitmap;
    public Bitmap rotateBitmap;
    public float lastX;
    public float lastY;
    /**
     * Distance from midPoint to the finger when the resize handle was grabbed; it advances only
     * when a scale step is accepted.
     */
    public float startLength;
    /**
     * Angle in degrees of the last finger vector, shared by the resize handle and the pinch.
     */
    public float lastRotation;
    public float halfDiagonal;
    public float oldDistance;
    public double diagonalLength;
    private ImageStickerListener listener;

    public ImageStickerView(Context context) {
        super(context);
    }

    public void setOperationListener(ImageStickerListener listener) {
        this.listener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.drawControls = inEdit;
        invalidate();
    }

    public void setBitmap(Bitmap bitmap) {
        this.sourceBitmap = bitmap;
        // All six handle dimensions share one value from StickerControls.dpToPx(24.0f, ...), so
        // the four handle rects are the same size.
        int handle = StickerControls.dpToPx(24.0f, getContext());
        deleteWidth = deleteHeight = resizeWidth = resizeHeight = flipWidth = flipHeight = handle;
        deleteBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.delete_icon);
        flipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.flip_normal);
        resizeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.zoom_icon);
        topBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.front_icon);
        // For a 300 by 400 bitmap this gives 500, and a half diagonal of 250.
        diagonalLength = Math.hypot(bitmap.getWidth(), bitmap.getHeight());
        halfDiagonal = (float) (diagonalLength / 2.0d);
        // If the view has no width yet, placement waits for onSizeChanged or the first draw or
        // touch.
        firstLayout = true;
        placeIfNeeded();
        invalidate();
    }

    /** Centres the bitmap at half the view's width (never above maxScale) once the size is known. */
    private void placeIfNeeded() {
        if (!firstLayout || sourceBitmap == null || getWidth() == 0) {
            return;
        }
        float width = sourceBitmap.getWidth();
        float height = sourceBitmap.getHeight();
        // Example: view width 1080 and bitmap width 300 give 540 / 300 = 1.8, and if 1.8 lies
        // within the bounds the x translation (1080 - 540) / 2 = 270 centres it.
        float scale = Math.max(minScale, Math.min(maxScale, (getWidth() / 2.0f) / width));
        // reset discards any earlier transform, which is why firstLayout limits this to a single
        // run.
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - width * scale) / 2.0f, (getHeight() - height * scale) / 2.0f);
        firstLayout = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeIfNeeded();
    }

    /** The bitmap's corners on screen: top left, top right, bottom right, bottom left. */
    private float[] corners() {
        // Eight floats as x,y pairs; mapPoints converts them in place, so rotation and flip show
        // in the result.
        float[] points = {0, 0, sourceBitmap.getWidth(), 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), 0, sourceBitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    private void updateRects() {
        float[] c = corners();
        // Min and max are taken over all four corners because after rotation any corner can be the
        // extreme one.
        dstRect.set((int) Math.min(Math.min(c[0], c[2]), Math.min(c[4], c[6])), (int) Math.min(Math.min(c[1], c[3]), Math.min(c[5], c[7])),
                (int) Math.max(Math.max(c[0], c[2]), Math.max(c[4], c[6])), (int) Math.max(Math.max(c[1], c[3]), Math.max(c[5], c[7])));
        // Each handle is centred on a corner, so half of it sticks out beyond the bitmap edge.
        centre(deleteRect, c[0], c[1], deleteWidth, deleteHeight);
        centre(flipRect, c[2], c[3], flipWidth, flipHeight);
        centre(resizeRect, c[4], c[5], resizeWidth, resizeHeight);
        centre(topRect, c[6], c[7], flipWidth, flipHeight);
    }

    private static void centre(Rect rect, float x, float y, int width, int height) {
        rect.set((int) (x - width / 2.0f), (int) (y - height / 2.0f), (int) (x + width / 2.0f), (int) (y + height / 2.0f));
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Reads the scale without the rotation: for scale s and angle a the entries are s cos a
        // and s sin a, whose hypot is s; a horizontal flip leaves it unchanged as well.
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    private boolean bitmapContains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted, such as one at zero scale, counts as no hit.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        // Mapping the touch back into bitmap space makes the test exact for a rotated sticker,
        // unlike testing against dstRect.
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= sourceBitmap.getWidth() && point[1] <= sourceBitmap.getHeight();
    }

    private PointF bitmapCentre() {
        float[] point = {sourceBitmap.getWidth() / 2.0f, sourceBitmap.getHeight() / 2.0f};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    private static float degrees(float dx, float dy) {
        // atan2 gives -180..180; a jump from 179 to -179 yields a delta of -358, which postRotate
        // renders the same as +2.
        return (float) Math.toDegrees(Math.atan2(dy, dx));
    }

    /** Scales by factor around (px, py) unless that leaves minScale..maxScale. */
    private boolean scaleBy(float factor, float px, float py) {
        // Example: current scale 2 and factor 1.5 give 3; with maxScale 2.5 the step is rejected
        // and the matrix stays as it is.
        float next = currentScale() * factor;
        if (next < minScale || next > maxScale) {
            return false;
        }
        matrix.postScale(factor, factor, px, py);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sourceBitmap == null || matrix == null) {
            return;
        }
        // Placement and the rect refresh run before drawing, so the handles match any matrix
        // change since the last frame.
        placeIfNeeded();
        updateRects();
        canvas.drawBitmap(sourceBitmap, matrix, bitmapPaint);
        if (drawControls) {
            float[] c = corners();
            // At i = 6 the % 8 wraps to index 0, closing the border from bottom left back to top
            // left.
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], borderPaint);
            }
            canvas.drawBitmap(deleteBitmap, null, deleteRect, null);
            canvas.drawBitmap(flipBitmap, null, flipRect, null);
            canvas.drawBitmap(resizeBitmap, null, resizeRect, null);
            canvas.drawBitmap(topBitmap, null, topRect, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (sourceBitmap == null || matrix == null) {
            return false;
        }
        placeIfNeeded();
        updateRects();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Handles are checked before bitmapContains because they stick out past the edge;
                // where handles overlap, the order delete, flip, front, resize decides.
                if (drawControls && deleteRect.contains((int) x, (int) y)) {
                    if (listener != null) {
                        listener.onDeleteClick();
                    }
                    return true;
                }
                if (drawControls && flipRect.contains((int) x, (int) y)) {
                    PointF centre = bitmapCentre();
                    // Mirroring about the bitmap centre keeps the sticker in place instead of
                    // flipping it across the view origin.
                    matrix.postScale(-1.0f, 1.0f, centre.x, centre.y);
                    mirrored = !mirrored;
                    invalidate();
                    return true;
                }
                if (drawControls && topRect.contains((int) x, (int) y)) {
                    if (listener != null) {
                        listener.onTop(this);
                    }
                    return true;
                }
                if (drawControls && resizeRect.contains((int) x, (int) y)) {
                    resizing = true;
                    midPoint.set(bitmapCentre());
                    // Baseline for the ratio in ACTION_MOVE: 100 px here and 150 px later give a
                    // factor of 1.5.
                    startLength = (float) Math.hypot(x - midPoint.x, y - midPoint.y);
                    lastRotation = degrees(x - midPoint.x, y - midPoint.y);
                    return true;
                }
                // Returning false lets the touch reach views below, such as other stickers.
                if (!bitmapContains(x, y)) {
                    return false;
                }
                touchMode = 1;
                lastX = x;
                lastY = y;
                if (listener != null) {
                    // Any touch inside the bitmap selects the sticker, so starting a drag also
                    // puts it into edit mode through the listener.
                    listener.onEdit(this);
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a pinch; a third finger changes nothing here.
                if (event.getPointerCount() == 2) {
                    float dx = event.getX(1) - event.getX(0);
                    float dy = event.getY(1) - event.getY(0);
                    oldDistance = (float) Math.hypot(dx, dy);
                    lastRotation = degrees(dx, dy);
                    // The pivot stays at this midpoint for the whole pinch, so the fingers'
                    // midpoint moving later does not pan the sticker.
                    midPoint.set((event.getX(0) + event.getX(1)) / 2.0f, (event.getY(0) + event.getY(1)) / 2.0f);
                    pointerDown = true;
                    touchMode = 2;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (resizing) {
                    float length = (float) Math.hypot(x - midPoint.x, y - midPoint.y);
                    float rotation = degrees(x - midPoint.x, y - midPoint.y);
                    // startLength moves only when the step is accepted, so at a scale bound the
                    // ratio keeps measuring from the last accepted length.
                    if (startLength > 0 && scaleBy(length / startLength, midPoint.x, midPoint.y)) {
                        startLength = length;
                    }
                    // Rotation is applied even when the scale step was rejected.
                    matrix.postRotate(rotation - lastRotation, midPoint.x, midPoint.y);
                    lastRotation = rotation;
                } else if (pointerDown && event.getPointerCount() >= 2) {
                    float dx = event.getX(1) - event.getX(0);
                    float dy = event.getY(1) - event.getY(0);
                    float distance = (float) Math.hypot(dx, dy);
                    float rotation = degrees(dx, dy);
                    if (oldDistance > 0 && scaleBy(distance / oldDistance, midPoint.x, midPoint.y)) {
                        oldDistance = distance;
                    }
                    matrix.postRotate(rotation - lastRotation, midPoint.x, midPoint.y);
                    lastRotation = rotation;
                } else if (touchMode == 1) {
                    // Translates by the change since the previous event, then stores the new
                    // finger position.
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // Resetting touchMode stops the remaining finger from dragging, which would
                // otherwise jump from the old lastX and lastY.
                pointerDown = false;
                touchMode = 0;
                return true;
            default:
                // ACTION_UP, ACTION_CANCEL and any other action end every gesture.
                pointerDown = false;
                resizing = false;
                touchMode = 0;
                return true;
        }
    }
}
