/*
 * Shows sticker text in a text view and refits its size on each measure: onMeasure turns the
 * stored sp size into pixels and lowers it a pixel at a time until fits finds a layout, built like
 * the view's own, that splits no word and fits the free height. The setters keep copies of
 * typeface, bold flag and shadow for the getters.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;


/**
 * A text sticker: the text view is its main view, the handles come from StickerControls. The text
 * is shown at fontSize, made smaller where the box needs it to fit whole words and all lines.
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
        // The text view is not added as a child here; it needs margin layout params, such as this
        // frame's, before the first measure, since onMeasure casts them.
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
    }

    public View getMainView() {
        return textView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MarginLayoutParams params = (MarginLayoutParams) textView.getLayoutParams();
        // Free width is the spec size less the text view's margins and compound padding; the trial
        // layouts wrap at this width.
        int width = MeasureSpec.getSize(widthMeasureSpec) - params.leftMargin - params.rightMargin - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - params.topMargin - params.bottomMargin - textView.getCompoundPaddingTop() - textView.getCompoundPaddingBottom();
        // A copy, so the trial sizes set in fits never touch the paint the text view draws with.
        TextPaint paint = new TextPaint(textView.getPaint());
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize, getResources().getDisplayMetrics());
        // Steps down whole pixels: 20sp at a scaled density of 2 starts at 40px, then tries 39, 38
        // and so on, stopping at 1px; with no width the loop is skipped and the full size kept.
        while (size > 1 && width > 0 && !fits(paint, size, width, height)) {
            size--;
        }
        // Set in pixels before the frame measures its children, so they are measured at the fitted
        // size.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** True when, at this size, the lines break between words only and are no taller than height. */
    private boolean fits(TextPaint paint, float size, int width, int height) {
        paint.setTextSize(size);
        CharSequence text = textView.getText();
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setBreakStrategy(textView.getBreakStrategy()).setHyphenationFrequency(textView.getHyphenationFrequency())
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding()).build();
        // The last line is skipped; each earlier line must end on whitespace. "hello world" broken
        // after "hello " passes, while a break inside a word, hyphenated or not, fails.
        for (int line = 0; line < layout.getLineCount() - 1; line++) {
            if (!Character.isWhitespace(text.charAt(layout.getLineEnd(line) - 1))) {
                return false;
            }
        }
        return layout.getHeight() <= height;
    }

    public void setOperationListener(TextStickerCallback listener) {
        this.callback = listener;
    }

    public void setText(String text) {
        textView.setText(text);
        requestLayout();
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
        // Only an exact BOLD counts; BOLD_ITALIC leaves the flag false.
        bold = style == Typeface.BOLD;
        textView.setTypeface(face, style);
    }

    public Typeface getFontType() {
        return typeface;
    }

    /** True when the text is bold. */
    public boolean isBold() {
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
        // Adds vertical centring to the given horizontal gravity; alignmentValue is left as it was
        // and is set separately.
        textView.setGravity(gravity | Gravity.CENTER_VERTICAL);
    }

    public int getAllignmentIntValue() {
        return alignmentValue;
    }

    public void setAllignmentIntValue(int value) {
        alignmentValue = value;
    }
}
