/*
 * Stores the result of a rewarded ad load in one of the two ad slots on DualFrames: mode 0 writes
 * primaryAd and any other mode writes secondaryAd.
 */
package app.frames;

import com.dalladex.kidsphotoframes.DualFrames;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class DualFramesAdLoadCallback extends RewardedAdLoadCallback{
   public final DualFrames frames;
   public final int mode;

   public DualFramesAdLoadCallback(DualFrames frames, int mode) {
      this.mode = mode;
      this.frames = frames;
   }


   @Override
   public final void onAdFailedToLoad( LoadAdError loadAdError) {
      // A failed load sets the slot to null, so the show path in MenuClickListener skips that
      // slot.
      switch(mode) {
      case 0:
         frames.primaryAd = null;
         break;
      default:
         frames.secondaryAd = null;
      }

   }

   @Override
   public final void onAdLoaded( RewardedAd o) {
      switch(mode) {
         case 0:
            frames.primaryAd = o;
            break;
         default:
            frames.secondaryAd = o;
      }
   }
}
