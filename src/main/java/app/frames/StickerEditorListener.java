package app.frames;

/**
 * Marks the screen that hosts the sticker grid pages; the grid hands sticker taps to it.
 */
public interface StickerEditorListener {
}
