package app.sticker;

import com.dalladex.kidsphotoframes.StickerTextActivity;

/**
 * The app's text-sticker callback: activity is the sticker screen, sticker the text sticker.
 */
public final class TextStickerCallback implements StickerCallback {
    public final StickerTextActivity activity;
    public final StickerView sticker;

    public TextStickerCallback(StickerTextActivity activity, StickerView sticker) {
        this.activity = activity;
        this.sticker = sticker;
    }
}
