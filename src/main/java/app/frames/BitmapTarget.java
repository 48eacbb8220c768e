/*
 * Takes the result of a Glide bitmap load and always passes a bitmap to the activity's
 * addStickerView. On success it passes the loaded image; on failure it passes resource resId,
 * decoded locally.
 */
package app.frames;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalladex.kidsphotoframes.StickerTextActivity;

public final class BitmapTarget extends CustomTarget<Bitmap> {
    public final StickerTextActivity activity;
    public final int resId;

    public BitmapTarget(StickerTextActivity activity, int resId) {
        this.activity = activity;
        this.resId = resId;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // fall back to the bundled resource when loading fails
        StickerTextActivity stickerTextActivity = this.activity;
        stickerTextActivity.addStickerView(BitmapFactory.decodeResource(stickerTextActivity.getResources(), this.resId));
    }

    /**
     * The target keeps no reference to the delivered bitmap, so clearing has nothing to release.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.activity.addStickerView(bitmap);
    }
}
