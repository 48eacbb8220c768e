/*
 * Receives a Glide bitmap for ChooseFrameCategory and scales it to the screen. Mode 0 stores a
 * half-screen background, then loads a fixed drawable at a sixth of the screen into
 * BitmapLoadTarget mode 0, which builds the tabbed frame pager. Any other mode builds a
 * three-column grid of category items with CategoryAdapter.
 */
package app.frames;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.dalladex.kidsphotoframes.ChooseFrameCategory;

public final class CategoryImageTarget extends CustomTarget<Bitmap> {
    public final int mode;
    public final ChooseFrameCategory activity;

    public CategoryImageTarget(ChooseFrameCategory activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        // The switch is empty, so clearing the load changes nothing in either mode.
        switch (mode) {
        }
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        switch (mode) {
            case 0:
        // The bounds are half the screen; a 1080x1920 screen passes 540 and 960. The scaled width
        // and height are stored in frameWidth and frameHeight.
        activity.background = activity.scaleBitmap(bitmap, activity.screenWidth / 2, activity.screenHeight / 2);
        activity.frameWidth = activity.background.getWidth();
        activity.frameHeight = activity.background.getHeight();
        // On a 1080x1920 screen the override asks Glide for a 180x320 bitmap. BitmapLoadTarget
        // mode 0 then scales it to third-screen bounds and overwrites background.
        com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(activity).asBitmap()
				.load(2131165516)
				.override(activity.screenWidth / 6, activity.screenHeight / 6);
        request.into(new BitmapLoadTarget(this, 0));
                break;
            default:
        // Grid items use third-screen bounds, matching the three columns of the layout manager
        // below.
        activity.background = activity.scaleBitmap(bitmap, activity.screenWidth / 3, activity.screenHeight / 3);
        activity.itemWidth = activity.background.getWidth();
        activity.itemHeight = activity.background.getHeight();
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        activity.binding.categoryRecycler.setLayoutManager(layoutManager);
        activity.frameAdapter = new CategoryAdapter(activity, activity,activity.category);
        activity.binding.categoryRecycler.setAdapter(activity.frameAdapter);
                break;
        }

    }
}
