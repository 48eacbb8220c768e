/*
 * Serves the thumbnail lists of two screens, with the mode given at construction choosing the
 * list: mode 0 lists 20 dual frames for DualFrames, and any other mode lists 11 overlays for
 * StickerTextActivity. onCreateViewHolder inflates the row layout and stores its child views in a
 * holder. onBindViewHolder sizes those views from screen density, loads the drawable with Glide,
 * attaches click listeners and marks the item that matches the activity's current selection. The
 * activity field is cast to the concrete screen for each mode, so a mode must be paired with its
 * matching activity. Selection state is kept in the activity, not in the adapter.
 */
package app.frames;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.kidsphotoframes.DualFrames;
import com.dalladex.kidsphotoframes.StickerTextActivity;

import androidx.appcompat.app.AppCompatActivity;

public final class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AppCompatActivity activity;
    public final int mode;

    @Override
    public final int getItemCount() {
        // Mode 0 maps positions 0..19 to the drawables dualframe_1..dualframe_20; other modes map
        // position 0 to overlay_temp and positions 1..10 to the numbered overlays.
        switch (this.mode) {
            case 0:
                return 20;
            default:
                return 11;
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.mode) {
            case 0:
                return position;
            default:
                return position;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a recycled holder only
        // comes back to a row of the same position.
        switch (this.mode) {
            case 0:
                return position;
            default:
                return position;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
        switch (this.mode) {
            case 0: {
                DualFrameHolder frameViewHolder = (DualFrameHolder) itemHolder;
                DualFrames dualFrames = (DualFrames) this.activity;
                // Width truncates 60dp while height rounds 80dp; at density 2.625 this gives 157.5
                // -> 157 px wide and 210 + 0.5 -> 210 px high.
                int itemWidth = (int) (dualFrames.getApplicationContext().getResources().getDisplayMetrics().density * 60.0f);
                int itemHeight = (int) ((dualFrames.getApplicationContext().getResources().getDisplayMetrics().density * 80.0f) + 0.5f);
                frameViewHolder.thumbnail.getLayoutParams().width = itemWidth;
                ImageView thumbnail = frameViewHolder.thumbnail;
                thumbnail.getLayoutParams().height = itemHeight;
                RelativeLayout frameLayout = frameViewHolder.frameLayout;
                frameLayout.getLayoutParams().width = itemWidth;
                frameLayout.getLayoutParams().height = itemHeight;
                RelativeLayout newItemLayout = frameViewHolder.newItemLayout;
                newItemLayout.getLayoutParams().width = itemWidth;
                newItemLayout.getLayoutParams().height = itemHeight;
                int frameNumber = position + 1;
                boolean isNewFrame = true;
                // Frames 2, 6, 9, 10, 12, 14, 18 and 20 can show the new badge; every other frame
                // hides it outright.
                if (frameNumber != 2 && frameNumber != 6 && frameNumber != 12 && frameNumber != 14 && frameNumber != 18 && frameNumber != 20 && frameNumber != 9 && frameNumber != 10) {
                    isNewFrame = false;
                }
                if (!isNewFrame) {
                    newItemLayout.setVisibility(8);
                } else {
                    // The "new" badge is hidden once the frame has been marked in the preferences
                    try {
                        // The key is dualframe plus the 1-based frame number, so position 5 reads
                        // dualframe6 from Button_Points; the default is false, so a missing key
                        // leaves the badge showing.
                        if (dualFrames.getSharedPreferences("Button_Points", 0).getBoolean("dualframe" + frameNumber, Boolean.parseBoolean(null))) {
                            newItemLayout.setVisibility(8);
                        } else {
                            newItemLayout.setVisibility(0);
                        }
                    } catch (Exception e) {
                        // Any error while reading the preference leaves the badge showing.
                        newItemLayout.setVisibility(0);
                    }
                }
                // The thumbnail and the button carry the same position, and the mode decides how
                // FrameSelectListener reacts: mode 0 swaps the frame in place, and mode 1 shows
                // the full-size preview with lockView.
                thumbnail.setOnClickListener(new FrameSelectListener(this, position, 0));
                frameViewHolder.button.setOnClickListener(new FrameSelectListener(this, position, 1));
                // The bound thumbnail that matches frameIndex becomes the activity's
                // selectedThumbnail, and FrameSelectListener clears its highlight when another
                // frame is picked.
                if (dualFrames.frameIndex == position) {
                    dualFrames.selectedThumbnail = thumbnail;
                    thumbnail.setBackgroundResource(2131165797);
                }
                int identifier = dualFrames.getResources().getIdentifier(
                        "dualframe_" + frameNumber, "drawable",
                        dualFrames.getPackageName());
                // Glide decodes the image at the item size, so a large frame drawable is loaded
                // scaled down, for example to 157x210 px, rather than at full size.
                com.bumptech.glide.Glide.with(dualFrames).load(identifier).override(itemWidth, itemHeight).into(thumbnail);
                return;
            }
            default: {
                FrameItemHolder frameItemHolder = (FrameItemHolder) itemHolder;
                StickerTextActivity stickerTextActivity = (StickerTextActivity) this.activity;
                // Overlay items are 55dp wide (truncated) and 68dp high (rounded), which is
                // smaller than the 60x80dp frame items.
                int itemWidth = (int) (stickerTextActivity.getResources().getDisplayMetrics().density * 55.0f);
                int itemHeight = (int) ((stickerTextActivity.getResources().getDisplayMetrics().density * 68.0f) + 0.5f);
                frameItemHolder.actionButton.getLayoutParams().width = itemWidth;
                ImageButton actionButton = frameItemHolder.actionButton;
                actionButton.getLayoutParams().height = itemHeight;
                RelativeLayout container = frameItemHolder.container;
                container.getLayoutParams().width = itemWidth;
                container.getLayoutParams().height = itemHeight;
                Resources resources = stickerTextActivity.getResources();
                int identifier;
                // Position 0 uses its own drawable on a transparent background. Other positions
                // look up an "overay_" drawable by position on white.
                if (position == 0) {
                    identifier = resources.getIdentifier("overlay_temp", "drawable", stickerTextActivity.getPackageName());
                    actionButton.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    identifier = resources.getIdentifier(
                            "overay_" + position, "drawable",
                            stickerTextActivity.getPackageName());
                    actionButton.setBackgroundColor(Color.WHITE);
                }
                com.bumptech.glide.Glide.with(stickerTextActivity).load(identifier).override(itemWidth, itemHeight).into(actionButton);
                actionButton.setOnClickListener(new OverlayClickListener(this, position, 0));
                // When this position is the selected overlay, the previously selected view gets
                // its white background back before this button takes the highlight.
                if (stickerTextActivity.selectedOverlay == position) {
                    View previousOverlay = stickerTextActivity.selectedOverlayView;
                    if (previousOverlay != null) {
                        previousOverlay.setBackgroundColor(Color.WHITE);
                    }
                    stickerTextActivity.selectedOverlayView = actionButton;
                    actionButton.setBackgroundResource(2131165740);
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        switch (this.mode) {
            case 0: {
                // Mode 0 stores the thumbnail, its frame layout, its new-badge layout and its
                // button; the holder fields are set after construction, so they stay null until
                // these lookups run.
                View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131492948, recyclerView, false);
                DualFrameHolder frameViewHolder = new DualFrameHolder(viewInflate);
                frameViewHolder.thumbnail = (ImageView) viewInflate.findViewById(2131296723);
                frameViewHolder.frameLayout = (RelativeLayout) viewInflate.findViewById(2131296915);
                frameViewHolder.newItemLayout = (RelativeLayout) viewInflate.findViewById(2131296767);
                frameViewHolder.button = (ImageButton) viewInflate.findViewById(2131296765);
                return frameViewHolder;
            }
            default: {
                // Overlay rows store only the action button and its container.
                View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131493011, recyclerView, false);
                FrameItemHolder frameItemHolder = new FrameItemHolder(viewInflate);
                frameItemHolder.actionButton = viewInflate.findViewById(2131296882);
                frameItemHolder.container = viewInflate.findViewById(2131296878);
                return frameItemHolder;
            }
        }
    }

    public FrameAdapter(AppCompatActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }
}
