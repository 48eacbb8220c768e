/*
 * Serves two callbacks for the DualFrames activity: the reward listener for a rewarded ad and the
 * result handler for the image picker. A reward hides the lock view, records startIndex as
 * unlocked and refreshes the frame adapter when there is one. A picker result with code 21 and
 * data loads a PNG from the directory in the getimagepath extra, scales it to the screen size with
 * scaleToFit and puts it on the side named by side.
 */
package app.frames;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.dalladex.kidsphotoframes.DualFrames;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class ImagePickCallback implements OnUserEarnedRewardListener, ActivityResultCallback<ActivityResult>{
   public final DualFrames frames;

   public ImagePickCallback(DualFrames frames) {
      this.frames = frames;
   }

   @Override
   public void onUserEarnedReward(RewardItem rewardItem) {
      frames.binding.lockView.setVisibility(View.GONE);
      frames.markPointUnlocked(frames.startIndex);
      if(frames.frameAdapter != null) {
         frames.frameAdapter.notifyDataSetChanged();
      }

      Toast.makeText(frames, "Lock is removed", Toast.LENGTH_SHORT).show();
   }

   @Override
   public void onActivityResult(ActivityResult result) {
      // Any other result code, or a result without data, leaves both images unchanged.
      if(result.getResultCode() == 21 && result.getData() != null) {
         String imageRes = result.getData().getStringExtra("getimagepath");

         try {
            // The left side reads temp_img1.png and the right reads temp_img.png, both from the
            // "getimagepath" directory. If the file is missing, pickedBitmap keeps its previous
            // value, which is then shown.
            File file = frames.side.equals("left") ? new File(imageRes, "temp_img1.png") : new File(imageRes, "temp_img.png");
            FileInputStream in = new FileInputStream(file);
            frames.pickedBitmap = BitmapFactory.decodeStream(in);
            in.close();
            // A file that does not decode gives no picture to place.
            if (frames.pickedBitmap == null) {
               return;
            }

            frames.pickedBitmap = frames.scaleToFit(frames.pickedBitmap, frames.screenWidth, frames.screenHeight);
         } catch (IOException e) {
            e.printStackTrace();
         }

         // side must not be null, since equals is called on it, and any value other than "left"
         // takes the right branch. The same scaled bitmap becomes the displayed, working and
         // source bitmap for that side, and a PanTouchListener is attached with 0 for left or 1
         // for right.
         if(frames.side.equals("left")) {
            frames.addLeftButton.setVisibility(View.INVISIBLE);
            frames.leftImage.setImageBitmap(frames.pickedBitmap);
            frames.leftBitmap = frames.pickedBitmap;
            frames.leftSourceBitmap = frames.pickedBitmap;
            frames.leftImage.setOnTouchListener(new PanTouchListener(frames, 0));
         } else {
            frames.addRightButton.setVisibility(View.INVISIBLE);
            frames.rightImage.setImageBitmap(frames.pickedBitmap);
            frames.rightBitmap = frames.pickedBitmap;
            frames.rightSourceBitmap = frames.pickedBitmap;
            frames.rightImage.setOnTouchListener(new PanTouchListener(frames, 1));
         }

      }
   }
}
