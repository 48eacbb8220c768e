package app.sticker;

/**
 * What a text sticker reports to: the touch listener reads the host activity and the sticker from
 * the implementing object (app.sticker.TextStickerCallback).
 */
public interface StickerCallback {
}
