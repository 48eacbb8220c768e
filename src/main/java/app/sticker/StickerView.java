package app.sticker;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.internal.ads.NJ;

/**
 * A text sticker: the text view is its main view, the handles come from StickerControls.
 */
public class StickerView extends StickerControls {
    public int minSize;
    public float originX;
    public float originY;
    public float scaleOriginX;
    public float scaleOriginY;
    /** 0 none, 1 centre, 2 right, 3 left. */
    public int alignmentValue;
    /** Text size in sp, as the size bar shows it. */
    public float fontSize;
    public TextView textView;
    private Typeface typeface = Typeface.DEFAULT;
    private boolean bold;
    private int shadowColor;
    private int shadowWidth;

    public StickerView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
    }

    public View getMainView() {
        return textView;
    }

    public void setOperationListener(NJ listener) {
        this.callback = listener;
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public String getText() {
        return textView.getText().toString();
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextSize(float size) {
        fontSize = size;
        textView.setTextSize(size);
    }

    public float getTextSize() {
        return fontSize;
    }

    /** style 1 is bold, 0 normal. */
    public void setTypefaceStyle(Typeface face, int style) {
        typeface = face;
        bold = style == Typeface.BOLD;
        textView.setTypeface(face, style);
    }

    public Typeface getFontType() {
        return typeface;
    }

    /** True when the text is bold. */
    public boolean getFonttype() {
        return bold;
    }

    public void setShadowColor(int color, int width) {
        shadowColor = color;
        shadowWidth = width;
        textView.setShadowLayer(width, 0.0f, 0.0f, color);
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getShadowWidth() {
        return shadowWidth;
    }

    /** Turns the underline on. */
    public void setUnderline(View button) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /** 0 while the text is underlined, 1 otherwise. */
    public int getUnderlineFind() {
        return (textView.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0 ? 0 : 1;
    }

    public void setText_Allignment(int gravity) {
        textView.setGravity(gravity | Gravity.CENTER_VERTICAL);
    }

    public int getAllignmentIntValue() {
        return alignmentValue;
    }

    public void setAllignmentIntValue(int value) {
        alignmentValue = value;
    }
}
