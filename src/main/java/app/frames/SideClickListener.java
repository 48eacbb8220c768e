/*
 * Opens the image chooser for one side of the DualFrames activity reached through host.target,
 * setting side first. Side code 0 means left and any other code means right.
 */
package app.frames;

import android.view.View;

import com.dalladex.kidsphotoframes.DualFrames;

public final class SideClickListener implements View.OnClickListener{
   public final int side;
   public final BitmapLoadTarget host;

   public SideClickListener(BitmapLoadTarget host, int side) {
      this.side = side;
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      switch(side) {
         // The cast requires host.target to be a DualFrames.
         case 0:
            ((DualFrames) host.target).side = "left";
            ((DualFrames) host.target).openChooser("left");
            break;
         default:
            ((DualFrames) host.target).side = "right";
            ((DualFrames) host.target).openChooser("right");
            break;
      }

   }
}
