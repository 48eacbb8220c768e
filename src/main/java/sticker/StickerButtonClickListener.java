/*
 * Handles clicks on a text sticker's controls. Kind 0 detaches the sticker from its parent view
 * and drops it from the open sticker screen's list; any other kind hands the sticker to that
 * screen's text dialog and shows the dialog.
 */
package sticker;

import android.view.View;
import android.view.ViewGroup;

import com.dalladex.kidsphotoframes.StickerTextActivity;

import app.sticker.StickerView;
import textsticker.StickerHost;

/**
 * Clicks on a text sticker's handles: kind 0 deletes the sticker, any other kind opens the text
 * dialog for it.
 */
public final class StickerButtonClickListener implements View.OnClickListener {
    public final StickerView sticker;
    public final int kind;

    public StickerButtonClickListener(StickerView sticker, int kind) {
        this.sticker = sticker;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // No sticker screen may be open, so each use of it is checked for null.
        StickerTextActivity activity = StickerHost.activity;
        if (kind == 0) {
            // A sticker that is already detached is only taken out of the list.
            if (sticker.getParent() != null) {
                ((ViewGroup) sticker.getParent()).removeView(sticker);
            }
            if (activity != null) {
                activity.stickerViews.remove(sticker);
            }
            return;
        }
        if (activity != null) {
            activity.textDialog.setSticker(sticker);
            activity.textDialog.show();
        }
    }
}
