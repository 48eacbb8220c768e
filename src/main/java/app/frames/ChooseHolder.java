package app.frames;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.dalladex.kidsphotoframes.ChooseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Click handler of the chooser's buttons; index tells them apart. The card image buttons and the
 * first header button take a photo, the card buttons and the second header button pick one from
 * the gallery; in the crop panel 7 crops freely, 13 crops square, 11 saves the crop and 15 closes
 * the panel.
 */
public final class ChooseHolder implements View.OnClickListener {
    public final ChooseActivity activity;
    public final int index;
    public Bitmap croppedBitmap;

    public ChooseHolder(ChooseActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 9:
                activity.openCamera(view);
                return;
            case 1:
            case 3:
            case 5:
            case 10:
            case 12:
            case 14:
                activity.openGallery(view);
                return;
            case 7:
                activity.binding.cropImageView.setFixedAspectRatio(false);
                activity.binding.cropSquare.setTextColor(activity.getResources().getColor(2131034916));
                activity.binding.cropFree.setTextColor(activity.getResources().getColor(2131034900));
                return;
            case 13:
                activity.binding.cropImageView.setAspectRatio(1, 1);
                activity.binding.cropImageView.setFixedAspectRatio(true);
                activity.binding.cropSquare.setTextColor(activity.getResources().getColor(2131034900));
                activity.binding.cropFree.setTextColor(activity.getResources().getColor(2131034916));
                return;
            case 11:
                // Done: the crop is written on a single-thread executor (ExecutorTask kind 19), which then
                // posts FrameTask kind 1 to hand it back.
                croppedBitmap = activity.binding.cropImageView.getCroppedImage();
                if (croppedBitmap == null) {
                    Toast.makeText(activity, "Please choose a photo first", Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.binding.cropConfirm.setTextColor(activity.getResources().getColor(2131034900));
                activity.binding.loadingLayout.setVisibility(View.VISIBLE);
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new ExecutorTask(this, executor, 19, false));
                return;
            default:
                // Cancel: closes the crop panel; FrameTask kind 0 restores the button's colour.
                activity.binding.cropCancel.setTextColor(activity.getResources().getColor(2131034900));
                activity.binding.cropLayout.setVisibility(View.INVISIBLE);
                new Handler().postDelayed(new FrameTask(this, 0), 300L);
                return;
        }
    }

    /**
     * Writes the crop into the app's "SunsetPhotoEditor" directory as temp_img.png, or as
     * temp_img1.png for the left photo of a dual frame, and keeps that directory in
     * imageDirPath for the "getimagepath" extra.
     */
    public final void saveCrop() {
        File dir = new ContextWrapper(activity.getApplicationContext()).getDir("SunsetPhotoEditor", Context.MODE_PRIVATE);
        File file = new File(dir, "left".equals(activity.valueImage) ? "temp_img1.png" : "temp_img.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        activity.imageDirPath = dir.getAbsolutePath();
    }
}
