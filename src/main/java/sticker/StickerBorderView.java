package sticker;

import android.content.Context;
import android.view.View;

import app.sticker.StickerView;

/**
 * The frame drawn around a text sticker; its look comes from the background it is given.
 */
public final class StickerBorderView extends View {
    public final StickerView sticker;

    public StickerBorderView(StickerView sticker, Context context) {
        super(context);
        this.sticker = sticker;
    }
}
