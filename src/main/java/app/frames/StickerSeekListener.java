/*
 * Applies seek bar progress to the sticker text being edited, which is held in the static
 * StickerTextActivity.editor. Mode 0 sets the shadow width and any other mode sets the text size.
 * When no editor is set, both modes ignore the bar.
 */
package app.frames;

import android.widget.SeekBar;

import app.sticker.StickerView;

import com.dalladex.kidsphotoframes.StickerTextActivity;

public final class StickerSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final StickerTextActivity activity;

    public StickerSeekListener(StickerTextActivity stickerTextActivity, int mode) {
        this.mode = mode;
        this.activity = stickerTextActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        StickerTextActivity stickerTextActivity;
        StickerView stickerView;
        switch (this.mode) {
            case 0:
                stickerView = StickerTextActivity.editor;
                if (stickerView == null) {
                    return;
                }
                stickerTextActivity = this.activity;
                // The current shadow color is read back from the editor and passed in again, so
                // only the width changes.
                stickerTextActivity.shadowWidth = progress;
                stickerTextActivity.shadowColor = stickerView.getShadowColor();
                StickerTextActivity.editor.setShadowColor(stickerTextActivity.shadowColor, stickerTextActivity.shadowWidth);
                return;
            default:
                stickerView = StickerTextActivity.editor;
                if (stickerView == null) {
                    return;
                }
                // textSize is kept on the activity so onStopTrackingTouch() can set the bar back
                // to it.
                this.activity.textSize = progress;
                stickerView.setTextSize(progress);
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                return;
            default:
                if (StickerTextActivity.editor == null) {
                    return;
                }
                // After a drag, the bar is set to the last stored size. Mode 0 does nothing here.
                seekBar.setProgress(this.activity.textSize);
                return;
        }
    }
}
