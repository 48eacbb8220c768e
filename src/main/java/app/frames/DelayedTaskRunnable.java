package app.frames;

import android.view.View;

import loader.AdPreloader;
import com.dalladex.kidsphotoframes.DualFrames;

public final class DelayedTaskRunnable implements Runnable{
   public final int mode;
   public final DualFrames frames;

   public DelayedTaskRunnable(DualFrames frames, int mode) {
      this.mode = mode;
      this.frames = frames;
   }

   @Override
   public final void run() {
      // Mode 0 shows the preloaded interstitial only when no other app is on top, and it hides
      // the hint panel either way. Every other mode clears the selected button's background.
      switch(mode) {
         case 0:
            if(!frames.isOtherAppOnTop(frames.getApplicationContext())) {
               AdPreloader.preloadedAd.show(frames);
            }

            frames.binding.loadingLayout.setVisibility(View.INVISIBLE);
            break;
         default:
            this.frames.selectedButton.setBackgroundResource(0);
      }

   }
}
