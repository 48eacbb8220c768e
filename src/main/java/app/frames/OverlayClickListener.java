/*
 * Handles a tap on one item of a RecyclerView list, where index is the tapped item. For overlays
 * it records the choice on the StickerTextActivity and moves the highlight from the previous
 * button to the tapped one. For stickers it resolves a numbered drawable and hands it to a
 * BitmapTarget when the sticker count allows.
 */
package app.frames;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.dalladex.kidsphotoframes.StickerTextActivity;

import java.util.List;

/**
 * Mode 0 picks an overlay from a FrameAdapter; any other mode adds a sticker from a
 * StickerGridAdapter.
 */
public final class OverlayClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    /**
     * Zero-based item index. In mode 0, index 0 means no overlay; in the default mode, the
     * drawable number is index + 1.
     */
    public final int index;

    public OverlayClickListener(RecyclerView.Adapter listAdapter, int index, int mode) {
        this.mode = mode;
        this.adapter = listAdapter;
        this.index = index;
    }

        @Override
        public void onClick(View clicked) {
            switch (mode) {
                case 0:

                FrameAdapter frameAdapter = (FrameAdapter) adapter;

                StickerTextActivity activity=(StickerTextActivity)frameAdapter.activity;
                activity.selectedOverlay = index;

                if (activity.selectedOverlay ==0) {
                    // Resource id 0 leaves the overlay image empty. In both branches the
                    // previously selected button is reset to white before the tapped one is
                    // highlighted.
                    activity.binding.overlayImage.setImageResource(0);
                    if (activity.selectedOverlayView!=null)
                    activity.selectedOverlayView.setBackgroundColor(Color.WHITE);
                } else {
                    // Overlay drawables use the index itself, so index 3 looks up overay_3.
                    int resId = activity.getResources().getIdentifier("overay_" + activity.selectedOverlay, "drawable", activity.getPackageName());
                    activity.binding.overlayImage.setImageResource(resId);
                    if (activity.selectedOverlayView!=null)
                    activity.selectedOverlayView.setBackgroundColor(Color.WHITE);
                }
                 // The tapped view becomes the remembered selection, so the next tap can reset its
                 // background. It must be an ImageButton, or the cast fails.
                 activity.selectedOverlayView=(ImageButton)clicked;
                activity.selectedOverlayView.setBackgroundResource(2131165740);
                break;

                default: {

		StickerGridAdapter gridAdapter=(StickerGridAdapter)adapter;
		Context context = gridAdapter.context;
		// only react while this app is the top task
		boolean isAppRunning = true;
		try {
			ActivityManager activityManager = (ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningTaskInfo> runningTasks = activityManager
					.getRunningTasks(1);
			// An empty task list, or any exception during the lookup, leaves isAppRunning true, so
			// the sticker is still added.
			if (!runningTasks.isEmpty()) {
				String packageName = runningTasks.get(0).topActivity
						.getPackageName();
				isAppRunning = packageName.equals(context.getPackageName());
			}
		} catch (Exception e){
			isAppRunning = true;
		}
		if (isAppRunning) {

         // The name is the adapter's prefix plus a 1-based number: index 0 gives prefix_1, and
         // index 29 gives prefix_30.
         int resId = gridAdapter.context.getResources().getIdentifier(
					gridAdapter.namePrefix +"_"+ ((index) + 1),
							"drawable", gridAdapter.context.getPackageName());

			StickerTextActivity stickerActivity = (StickerTextActivity) gridAdapter.fragment.callback;
			// The sticker panel is hidden and sticker mode is shown even when the limit below
			// refuses the new sticker.
			stickerActivity.binding.stickerPanel.setVisibility(View.INVISIBLE);
			stickerActivity.showStickerMode();
			// At most ten stickers: with 9 already placed a tenth is loaded, and with 10 the toast
			// shows instead.
			if (stickerActivity.stickerViews.size() <= 9) {
				RequestBuilder<Bitmap> request = Glide.with(stickerActivity).asBitmap().load(resId);
				request.into(new BitmapTarget(stickerActivity, resId));
			} else {
				Toast.makeText(stickerActivity, "Please remove some stickers to add new stickers", Toast.LENGTH_SHORT).show();
			}
		}
        break;}
        }
    }
}
