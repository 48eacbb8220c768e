/*
 * Glide target for two screens, chosen by mode. Mode 0 has a CallbackHub owner whose own owner is
 * the picker screen, and a Uri as extra. A loaded image is scaled to the display less 50 dp and
 * opened in the crop view, and a failed load retries by decoding the Uri through the content
 * resolver. Any other mode has a FrameClickListener owner and the tapped ImageView as extra. A
 * loaded frame goes into the edit screen's frame image and the highlight moves to that thumbnail.
 * The progress dialog is dismissed on success and failure alike.
 */
package app.frames;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.dalladex.kidsphotoframes.ChooseActivity;
import com.dalladex.kidsphotoframes.EditActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.FileNotFoundException;
import java.io.InputStream;

public final class ImageLoadTarget extends CustomTarget<Bitmap> {
    /**
     * 0 for the picker crop path; any other value for the edit screen's frame path.
     */
    public final int mode;

    /**
     * Cast according to mode, so a mismatched owner throws ClassCastException.
     */
    public final Object owner;

    /**
     * A Uri in mode 0, an ImageView otherwise.
     */
    public final Object extra;

    public ImageLoadTarget(Object caller, int loadMode, Object extraValue) {
        this.mode = loadMode;
        this.owner = caller;
        this.extra = extraValue;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        switch (mode) {
            case 0:
                CallbackHub callbackHub = (CallbackHub) owner;
                // Fall back to decoding the picked image directly from the content resolver
                try {
                    InputStream inputStream = null;
                    // A missing file is only logged; the stream stays null and the code goes on to
                    // the size check.
                    try {
                        inputStream = ((ChooseActivity) callbackHub.owner).getContentResolver().openInputStream((Uri) this.extra);
                    } catch (FileNotFoundException e2) {
                        e2.printStackTrace();
                    }
                    ChooseActivity chooseActivity = (ChooseActivity) callbackHub.owner;
                    chooseActivity.photoBitmap = BitmapFactory.decodeStream(inputStream);
                    // The stream is closed right after decoding; an IOException from close lands
                    // in the outer catch.
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    DisplayMetrics displayMetrics = chooseActivity.getResources().getDisplayMetrics();
                    int displayWidth = displayMetrics.widthPixels;
                    int displayHeight = displayMetrics.heightPixels;
                    // 50 dp in pixels reserved below the image; at density 2.75 that is 137.
                    int bottomReserve = (int) (chooseActivity.getResources().getDisplayMetrics().density * 50.0f);
                    // Neither side may be 10 pixels or less; anything smaller, or no bitmap at
                    // all, ends at the toast.
                    if (chooseActivity.photoBitmap != null && chooseActivity.photoBitmap.getWidth() > 10 && chooseActivity.photoBitmap.getHeight() > 10) {
                        chooseActivity.photoBitmap = chooseActivity.scaleBitmap(chooseActivity.photoBitmap, displayWidth, displayHeight - bottomReserve);
                        chooseActivity.binding.cropLayout.setVisibility(View.VISIBLE);
                        chooseActivity.binding.cropImageView.getLayoutParams().width = chooseActivity.photoBitmap.getWidth();
                        chooseActivity.binding.cropImageView.getLayoutParams().height = chooseActivity.photoBitmap.getHeight();
                        chooseActivity.binding.cropImageView.setImageBitmap(chooseActivity.photoBitmap);
                        chooseActivity.binding.cropImageView.setAspectRatio(5, 5);
                        chooseActivity.binding.cropImageView.setFixedAspectRatio(false);
                        chooseActivity.binding.cropSquare.setTextColor(chooseActivity.getResources().getColor(2131034916));
                        chooseActivity.binding.cropFree.setTextColor(chooseActivity.getResources().getColor(2131034900));
                        return;
                    }
                    Toast.makeText(chooseActivity, "Incompatible image", Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception unused) {
                    Toast.makeText((ChooseActivity) callbackHub.owner, "Incompatible image", Toast.LENGTH_SHORT).show();
                    return;
                }
            // The frame path only tells the user and dismisses the dialog; the thumbnail highlight
            // is left as it was.
            default:
                FrameClickListener frameClickListener = (FrameClickListener) owner;
                Toast.makeText(frameClickListener.owner.context, "Error occur,Please try again", Toast.LENGTH_SHORT).show();
                EditActivity editActivity = frameClickListener.owner.activity;
                Dialog dialog = editActivity.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // No mode holds anything to release when the load is cleared.
        switch (this.mode) {
        }
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // Same crop setup as the fallback, but on Glide's decoded bitmap and without the size
        // check.
        switch (mode) {
            case 0:
                CallbackHub callbackHub = (CallbackHub) owner;
                DisplayMetrics displayMetrics = ((ChooseActivity) callbackHub.owner).getResources().getDisplayMetrics();
                int displayWidth = displayMetrics.widthPixels;
                int displayHeight = displayMetrics.heightPixels;
                ChooseActivity chooseActivity = (ChooseActivity) callbackHub.owner;
                // Height limit example: 2400 pixels tall at density 3 gives 2400 - 150 = 2250.
                chooseActivity.photoBitmap = chooseActivity.scaleBitmap(bitmap, displayWidth, displayHeight - ((int) (chooseActivity.getResources().getDisplayMetrics().density * 50.0f)));
                chooseActivity.binding.cropLayout.setVisibility(View.VISIBLE);
                chooseActivity.binding.cropImageView.getLayoutParams().width = chooseActivity.photoBitmap.getWidth();
                chooseActivity.binding.cropImageView.getLayoutParams().height = chooseActivity.photoBitmap.getHeight();
                chooseActivity.binding.cropImageView.setImageBitmap(chooseActivity.photoBitmap);
                chooseActivity.binding.cropImageView.setAspectRatio(5, 5);
                chooseActivity.binding.cropImageView.setFixedAspectRatio(false);
                chooseActivity.binding.cropSquare.setTextColor(chooseActivity.getResources().getColor(2131034916));
                chooseActivity.binding.cropFree.setTextColor(chooseActivity.getResources().getColor(2131034900));
                return;
            default:
                FrameClickListener frameClickListener = (FrameClickListener) owner;
                frameClickListener.owner.activity.binding.frameImage.setImageBitmap(bitmap);
                EditActivity editActivity = frameClickListener.owner.activity;
                View view = editActivity.selectedThumbnail;
                if (view != null) {
                    // Resource 0 removes the background, clearing the previous highlight before
                    // the new thumbnail gets one.
                    view.setBackgroundResource(0);
                }
                // extra must be the ImageView that was tapped; it becomes the selected thumbnail.
                editActivity.selectedThumbnail = (ImageView) extra;
                editActivity.selectedThumbnail.setBackgroundResource(2131165797);
                Dialog dialog = frameClickListener.owner.activity.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
