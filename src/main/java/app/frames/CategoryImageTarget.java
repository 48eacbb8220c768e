package app.frames;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.dalladex.kidsphotoframes.ChooseFrameCategory;

/**
 * Mode 0 sizes the category background and chains the next load; any other mode sets up a
 * three-column grid.
 */
public final class CategoryImageTarget extends CustomTarget<Bitmap> {
    public final int mode;
    public final ChooseFrameCategory category;

    public CategoryImageTarget(ChooseFrameCategory cb, int mode) {
        this.mode = mode;
        this.category = cb;
    }

    @Override
    public void onLoadCleared(Drawable p0) {
        // No mode reacts here.
        switch (mode) {
        }
    }

    @Override
    public void onResourceReady(Bitmap res, Transition<? super Bitmap> transition) {
        final Bitmap bitmap = (Bitmap)res;
        switch (mode) {
            case 0:
        // The bounds are half the screen; a 1080x1920 screen passes 540 and 960. The scaled width
        // and height are stored in padding and pageIndex.
        category.background = category.scaleBitmap(bitmap, category.screenWidth / 2, category.screenHeight / 2);
        category.padding = category.background.getWidth();
        category.pageIndex = category.background.getHeight();
        // The next load is requested at a sixth of the screen, 180x320 for a 1080x1920 screen. Its
        // result reaches BitmapLoadTarget mode 0 holding this target.
        com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(category).asBitmap()
				.load(2131165516)
				.override(category.screenWidth / 6, category.screenHeight / 6);
        request.into(new BitmapLoadTarget(this, 0));
                break;
            default:
        category.background = category.scaleBitmap(bitmap, category.screenWidth / 3, category.screenHeight / 3);
        category.itemWidth = category.background.getWidth();
        category.itemHeight = category.background.getHeight();
        GridLayoutManager layoutManager = new GridLayoutManager(category, 3);
        category.binding.recyclerView.setLayoutManager(layoutManager);
        category.frameAdapter = new CategoryAdapter(category, category,category.category);
        category.binding.recyclerView.setAdapter(category.frameAdapter);
                break;
        }

    }
}
