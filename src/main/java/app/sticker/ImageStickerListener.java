/*
 * Applies ImageStickerView callbacks to StickerTextActivity's shared state: the view in
 * stickerLayer, the stickerViews list and currentSticker, which tracks the one sticker showing
 * handles.
 */
package app.sticker;

import com.dalladex.kidsphotoframes.StickerTextActivity;

/**
 * The app's image-sticker listener: delete, select for editing and bring to front.
 */
public final class ImageStickerListener {
    public final StickerTextActivity activity;
    public final int kind;
    public final ImageStickerView sticker;

    public ImageStickerListener(StickerTextActivity activity, int kind, ImageStickerView sticker) {
        this.activity = activity;
        this.kind = kind;
        this.sticker = sticker;
    }

    public void onDeleteClick() {
        // Uses the sticker passed at construction rather than a callback argument, and clears
        // currentSticker so it never points at a removed view.
        activity.binding.stickerLayer.removeView(sticker);
        activity.stickerViews.remove(sticker);
        if (activity.currentSticker == sticker) {
            activity.currentSticker = null;
        }
    }

    /** The touched sticker becomes the one in edit mode; text handles are hidden. */
    public void onEdit(ImageStickerView touched) {
        if (StickerTextActivity.editor != null) {
            StickerTextActivity.editor.setControlItemsHidden(true);
        }
        // The previous selection leaves edit mode first, so only one sticker keeps its handles.
        if (activity.currentSticker != null && activity.currentSticker != touched) {
            activity.currentSticker.setInEdit(false);
        }
        activity.currentSticker = touched;
        touched.setInEdit(true);
    }

    public void onTop(ImageStickerView touched) {
        touched.bringToFront();
        // Moving it to the end of stickerViews keeps the list order in step with bringToFront.
        activity.stickerViews.remove(touched);
        activity.stickerViews.add(touched);
    }
}
