/*
 * Handles a tap on one thumbnail of the frame strip, where position is the item index and mode
 * picks the behaviour. Mode 0 applies the frame to the editor, using a bundled drawable for most
 * categories or a download for the school category. Any other mode records the frame to unlock,
 * shows the unlock overlay and previews the frame there.
 */
package app.frames;

import app.util.ServerAddress;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;


public final class FrameClickListener implements View.OnClickListener {

    public final int mode;

    public final FrameStripAdapter owner;
    public final int position;

    public FrameClickListener(FrameStripAdapter owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0: {
                owner.activity.position = position;
                if (!owner.activity.category.equals("school")) {
                    // Drawables are looked up by a name made of the category, an underscore and
                    // the 1-based position, so position 2 resolves to <category>_3; getIdentifier
                    // returns 0 when no such drawable exists.
                    int id = owner.activity.getResources().getIdentifier(owner.activity.category + "_" + (position + 1), "drawable", owner.activity.getPackageName());
                    owner.activity.binding.frameImage.setImageResource(id);

                    if (owner.activity.selectedThumbnail != null) {
                        owner.activity.selectedThumbnail.setBackgroundResource(0);
                    }

                    // Only one thumbnail stays highlighted: the previous one's background is
                    // cleared and the tapped view becomes selectedThumbnail.
                    owner.activity.selectedThumbnail = (ImageView) v;
                    owner.activity.selectedThumbnail.setBackgroundResource(2131165797);

                } else {
                    if (owner.activity.isNetworkConnected()) {
                        // The progress dialog stays up while Glide fetches the image into
                        // ImageLoadTarget, which receives this listener and the tapped view.
                        owner.activity.progressDialog = ProgressDialog.show(owner.activity, "Please wait", "Loading");
                        com.bumptech.glide.Glide.with(owner.activity).asBitmap().load(ServerAddress.url("https://203.0.113.10/frames/school/school_" + (position + 1) + ".webp")).into(new ImageLoadTarget(this, 1, v));
                        return;
                    } else {
                        Toast.makeText(owner.context, "Please connect to the internet", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            default: {
                // flag holds the 1-based frame number that the unlock callbacks later pass to
                // markButtonPoint.
                owner.activity.flag = (position + 1);

                owner.activity.defaultCategory = owner.activity.category;

                owner.activity.binding.unlockLayout.setVisibility(View.VISIBLE);

                int id = owner.activity.getResources().getIdentifier(owner.activity.category + "_" + (position + 1), "drawable", owner.activity.getPackageName());
                com.bumptech.glide.Glide.with(owner.activity).load(id).override(owner.activity.screenWidth, owner.activity.screenHeight).fitCenter().into(owner.activity.binding.logoView);

                break;
            }
        }
    }
}
