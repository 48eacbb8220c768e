/*
 * Gathers three EditActivity callbacks: a reward listener that removes a frame's lock, a shove
 * listener that fades the photo, and the chooser result that loads a picked image, fits it to the
 * screen, centres it with a matrix and installs new gesture detectors.
 */
package app.frames;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import com.dalladex.kidsphotoframes.EditActivity;
import com.dalladex.kidsphotoframes.R;

import multitouch.ShoveDetector;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * onUserEarnedReward handles an unlock after an ad; onActivityResult handles the result coming
 * back from the image chooser.
 */
public final class EditResultHandler implements ActivityResultCallback<ActivityResult>, OnUserEarnedRewardListener, ShoveDetector.OnShoveListener {

    public final EditActivity activity;

    public EditResultHandler(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Same steps as UnlockCallback.onUserEarnedReward.
        activity.binding.unlockLayout.setVisibility(View.GONE);
        activity.markButtonPoint(activity.flag);
        FrameStripAdapter adController = activity.adController;
        if (adController != null) {
            adController.notifyDataSetChanged();
        }
        Toast.makeText(activity, "Lock is removed", Toast.LENGTH_SHORT).show();
    }

    /** A two-finger vertical shove changes the photo's alpha. */
    @Override
    public void onShove(ShoveDetector detector) {
        // The vertical shove distance in pixels is added to alpha and clamped to 0..255; for
        // example, alpha 250 with a delta of 12 gives 255, and 10 with −30 gives 0.
        activity.alpha = Math.max(0, Math.min(255, activity.alpha + (int) detector.getShovePixelsDelta()));
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // Only result code 21 with an Intent attached is handled; any other result leaves the
        // current photo as it is.
        if (result.getResultCode() == 21 && data != null) {
            String imagePath = data.getStringExtra("getimagepath");
            try {
                // The picture is read from temp_img.png inside the directory given in the
                // getimagepath extra. If opening the file throws, the error is printed and
                // sourceBitmap keeps its earlier value.
                File f = new File(imagePath, "temp_img.png");
                FileInputStream in = new FileInputStream(f);
                activity.sourceBitmap = BitmapFactory.decodeStream(in);
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // No picture yet (the file is missing on the first pick): nothing to place.
            if (activity.sourceBitmap == null) {
                return;
            }

            try {
                // The photo is fitted into the screen width and the screen height minus 110 dp;
                // with a screen height of 2000 pixels and density 3, that is 2000 − 330 = 1670
                // pixels.
                activity.sourceBitmap = activity.scaleToFit(activity.sourceBitmap, activity.screenWidth, (int) ((activity.screenHeight) - (110 * activity.density)));
            } catch (Exception e) {
                // keep the unscaled bitmap
            }

            // filteredBitmap starts as the same object as the fitted source, so no filter is
            // applied yet.
            activity.filteredBitmap = activity.sourceBitmap;

            int width = activity.sourceBitmap.getWidth();
            int height = activity.sourceBitmap.getHeight();
            activity.matrix.reset();

            // translateX/Y start at the image centre. The matrix scales by scale and then shifts
            // by the centre minus the scaled size over 2.5, so a 1000×800 image at scale 1 is
            // offset by 500 − 400 = 100 and 400 − 320 = 80.
            activity.translateX = width / 2f;
            activity.translateY = height / 2f;
            activity.binding.photoImage.setOnTouchListener(activity);
            activity.imageWidth = width;
            activity.imageHeight = height;

            activity.matrix.reset();
            activity.matrix.postScale(activity.scale, activity.scale);
            activity.matrix.postTranslate(
                    activity.translateX - (activity.imageWidth * activity.scale) / 2.5f,
                    activity.translateY - (activity.imageHeight * activity.scale) / 2.5f
            );
            activity.binding.photoImage.setImageMatrix(activity.matrix);
            // Each pick replaces all four detectors with new ones: scale via ScaleListener mode 0,
            // shove via EditResultHandler, and rotate and move via UnlockCallback.
            activity.scaleDetector = new ScaleGestureDetector(activity, new ScaleListener(activity, 0));

            activity.shoveDetector = new multitouch.ShoveDetector(activity, new EditResultHandler(activity));

            activity.rotateDetector = new multitouch.RotateDetector(activity, new UnlockCallback(activity));

            activity.moveDetector = new multitouch.MoveDetector(activity, new UnlockCallback(activity));

            activity.binding.photoImage.setImageBitmap(activity.sourceBitmap);

            // The previous button's background is cleared before the view with id fvt is marked,
            // so only one button keeps the highlight.
            if (activity.selectedButton != null) {
                activity.selectedButton.setBackgroundResource(0);
            }

            activity.selectedButton = activity.findViewById(R.id.fvt);
            activity.selectedButton.setBackgroundResource(2131165797);
        }
    }
}
