/*
 * Glide target that opens the crop view for an image loaded for the picker screen reached through
 * holder.target. A usable result is kept twice: as a full-size mutable copy shown in the crop
 * view, and as a scaled bitmap whose size sets the view's dimensions. A tiny or failed result only
 * shows a toast.
 */
package app.frames;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import app.ads.CallbackDelegate;
import com.dalladex.kidsphotoframes.ChooseActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class CropBitmapTarget extends CustomTarget<Bitmap> {

    public final CallbackDelegate holder;

    /**
     * Width limit passed to scaleBitmap.
     */
    public final int maxWidth;

    /**
     * Height before the 50 dp reserve is taken off.
     */
    public final int baseHeight;

    public final float density;

    public CropBitmapTarget(CallbackDelegate holder, int maxWidth, int baseHeight, float density) {
        this.holder = holder;
        this.maxWidth = maxWidth;
        this.baseHeight = baseHeight;
        this.density = density;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // A failed load frees memory before the toast, as clearing does.
        CallbackDelegate callbackDelegate = this.holder;
        ((ChooseActivity) callbackDelegate.target).forceGarbageCollection();
        Toast.makeText((ChooseActivity) callbackDelegate.target, "Incompatible image", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        ((ChooseActivity) this.holder.target).forceGarbageCollection();
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        CallbackDelegate callbackDelegate = this.holder;
        ((ChooseActivity) callbackDelegate.target).galleryBitmap = bitmap.copy(bitmap.getConfig(), true);
        // Takes 50 dp off the base height; with baseHeight 1920 and density 3 the limit is 1920 -
        // 150 = 1770.
        int maxHeight = (int) (((float) this.baseHeight) - (this.density * 50.0f));
        ChooseActivity chooseActivity = (ChooseActivity) callbackDelegate.target;
        chooseActivity.photoBitmap = chooseActivity.scaleBitmap(bitmap, this.maxWidth, maxHeight);
        // Both sides must exceed 10 pixels; a 10x400 result fails and falls to the toast.
        if (chooseActivity.photoBitmap != null && chooseActivity.photoBitmap.getWidth() > 10 && chooseActivity.photoBitmap.getHeight() > 10) {
            chooseActivity.binding.cropLayout.setVisibility(View.VISIBLE);
            chooseActivity.binding.cropImageView.getLayoutParams().width = chooseActivity.photoBitmap.getWidth();
            chooseActivity.binding.cropImageView.getLayoutParams().height = chooseActivity.photoBitmap.getHeight();
            chooseActivity.binding.cropImageView.setImageBitmap(chooseActivity.galleryBitmap);
            // A 5:5 ratio is set but not fixed, so cropping starts free; the two mode labels then
            // get their colours from resource ids.
            chooseActivity.binding.cropImageView.setAspectRatio(5, 5);
            chooseActivity.binding.cropImageView.setFixedAspectRatio(false);
            chooseActivity.binding.cropSquare.setTextColor(chooseActivity.getResources().getColor(2131034916));
            chooseActivity.binding.cropFree.setTextColor(chooseActivity.getResources().getColor(2131034900));
            return;
        }
        Toast.makeText(chooseActivity, "Incompatible image", Toast.LENGTH_SHORT).show();
    }
}
