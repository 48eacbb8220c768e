/*
 * Glide target that puts a loaded bitmap into one of five preview cards on the picker screen,
 * scaled by the activity's scaleBitmap to its screen width and height; mode picks the card.
 */
package app.frames;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.dalladex.kidsphotoframes.ChooseActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ChooseBitmapTarget extends CustomTarget<Bitmap> {
    /**
     * Card index: 0 to 3 map to the first four previews and any other value to the fifth.
     */
    public final int mode;

    public final ChooseActivity activity;

    public ChooseBitmapTarget(ChooseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Clearing needs no action, so every mode ignores it.
        switch (this.mode) {
        }
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // Each case scales to screenWidth by screenHeight before display; for example mode 2 fills
        // card3Preview and mode 7 falls through to card5Preview.
        switch (this.mode) {
            case 0:
                ChooseActivity chooseActivity = this.activity;
                chooseActivity.binding.card1Preview.setImageBitmap(chooseActivity.scaleBitmap(bitmap, chooseActivity.screenWidth, chooseActivity.screenHeight));
                return;
            case 1:
                ChooseActivity chooseActivity2 = this.activity;
                chooseActivity2.binding.card2Preview.setImageBitmap(chooseActivity2.scaleBitmap(bitmap, chooseActivity2.screenWidth, chooseActivity2.screenHeight));
                return;
            case 2:
                ChooseActivity chooseActivity3 = this.activity;
                chooseActivity3.binding.card3Preview.setImageBitmap(chooseActivity3.scaleBitmap(bitmap, chooseActivity3.screenWidth, chooseActivity3.screenHeight));
                return;
            case 3:
                ChooseActivity chooseActivity4 = this.activity;
                chooseActivity4.binding.card4Preview.setImageBitmap(chooseActivity4.scaleBitmap(bitmap, chooseActivity4.screenWidth, chooseActivity4.screenHeight));
                return;
            default:
                ChooseActivity chooseActivity5 = this.activity;
                chooseActivity5.binding.card5Preview.setImageBitmap(chooseActivity5.scaleBitmap(bitmap, chooseActivity5.screenWidth, chooseActivity5.screenHeight));
                return;
        }
    }
}
