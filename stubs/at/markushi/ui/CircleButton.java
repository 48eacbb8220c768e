// Small working replacement for the circle button library (not served by any registry here):
// an image button drawn as a filled circle in its colour (android:tint sets the colour).
package at.markushi.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CircleButton extends ImageView {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleButton(Context context) {
        this(context, null);
    }

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
        setScaleType(ScaleType.CENTER_INSIDE);
        circlePaint.setColor(getImageTintList() != null ? getImageTintList().getDefaultColor() : 0xFF000000);
        setImageTintList(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius * 0.8f, circlePaint);
        super.onDraw(canvas);
    }
}
