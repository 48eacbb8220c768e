/*
 * Fills a grid of frame thumbnails for one category, each cell set to a fixed width and height.
 * FrameListFragment creates the adapter with the item count and cell size from its arguments. The
 * fragment also answers unlock queries: locked frames in kidsframe and dualframe keep an overlay
 * until FrameListFragment.isPointsUnlocked reports them unlocked. Each bind attaches two
 * FrameItemClickListener instances, mode 0 on the select button and mode 1 on the image. Those
 * listeners read the category, context and fragment back from this adapter.
 */
package app.frames;

import app.util.ServerAddress;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public final class FrameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FrameListFragment fragment;
    public final Context context;
    /**
     * Applied to both the image and the overlay of every cell, and passed to Glide as the decode
     * size.
     */
    public final int itemWidth;
    public final int itemHeight;
    public final String category;
    /**
     * Number of cells. Positions run from 0 to itemCount - 1 and map to frame numbers 1 to
     * itemCount.
     */
    public final int itemCount;

    public FrameListAdapter(FrameListFragment fragment, AppCompatActivity context, int frameWidth, int frameHeight, String category, int size) {
        super();
        this.fragment = fragment;
        this.context = context;
        this.itemWidth = frameWidth;
        this.itemHeight = frameHeight;
        this.category = category;
        this.itemCount = size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FrameListHolder holder = (FrameListHolder) viewHolder;
        // The existing layout params objects are edited in place rather than replaced.
        ViewGroup.LayoutParams imageParams = holder.frameImage.getLayoutParams();
        imageParams.width = this.itemWidth;
        imageParams = holder.frameImage.getLayoutParams();
        imageParams.height = this.itemHeight;

        RelativeLayout overlayLayout = holder.overlayLayout;
        ViewGroup.LayoutParams layoutParams = overlayLayout.getLayoutParams();
        layoutParams.width = this.itemWidth;
        layoutParams = overlayLayout.getLayoutParams();
        layoutParams.height = this.itemHeight;

        // Mode 0 makes the select button open the preview popup in ChooseFrameCategory.
        FrameItemClickListener frameItemClickListener = new FrameItemClickListener(this, position, 0);
        holder.selectButton.setOnClickListener(frameItemClickListener);

        String category = this.category;
        boolean isLocked;
        // The overlay stays visible on locked frames that have not been unlocked with points
        boolean showOverlay = false;
        switch (category) {
            case "kidsframe": {
                // Locked kidsframe numbers are 3, 5, 9, 10, 12, 13, 17 and 18. Position 2 gives
                // number 3 and is locked; position 3 gives 4 and is not.
                isLocked = position + 1 == 3 || position + 1 == 5 || position + 1 == 9 ||
                        position + 1 == 10 || position + 1 == 12 || position + 1 == 13 ||
                        position + 1 == 17 || position + 1 == 18;
                if (isLocked) {
                    try {
                        // Unlock flags are stored per category and one-based number, so position 2
                        // here checks the key kidsframe3. A true flag hides the overlay.
                        boolean isServerPointsTapped = this.fragment.isPointsUnlocked(category, position + 1);
                        showOverlay = !isServerPointsTapped;
                    } catch (Exception e) {
                        showOverlay = true;
                    }
                }
                break;
            }
            case "dualframe": {
                // Locked dualframe numbers are 2, 6, 9, 10, 12, 14, 18 and 20.
                isLocked = position + 1 == 2 || position + 1 == 6 || position + 1 == 12 ||
                        position + 1 == 14 || position + 1 == 18 || position + 1 == 20 ||
                        position + 1 == 9 || position + 1 == 10;
                if (isLocked) {
                    try {
                        boolean isServerPointsTapped = this.fragment.isPointsUnlocked(category, position + 1);
                        showOverlay = !isServerPointsTapped;
                    } catch (Exception e) {
                        showOverlay = true;
                    }
                }
                break;
            }
        }
        // Categories other than kidsframe and dualframe never show the overlay, because
        // showOverlay starts false and only those two cases change it.
        overlayLayout.setVisibility(showOverlay ? View.VISIBLE : View.GONE);

        // Mode 1 makes a tap on the thumbnail open the editor.
        holder.frameImage.setOnClickListener(new FrameItemClickListener(this, position, 1));

        Context context = this.context;
        RequestBuilder<Drawable> request;
        // School thumbnails load over HTTPS by their one-based number. Every other category loads a
        // bundled drawable named category_number.
        switch (category) {
            case "school": {
                RequestManager requestManager = Glide.with(context);
                // Position 0 requests display_school_1.webp, and the address goes through
                // ServerAddress.url before loading.
                String url = "https://203.0.113.10/kidsphotoframe/display_school/display_school_" + (position + 1) + ".webp";
                request = requestManager.load(ServerAddress.url(url));
                break;
            }
            default: {
                String imageName = category + "_" + (position + 1);
                Resources res = context.getResources();
                // getIdentifier returns 0 when no drawable has that name.
                int resourceId = res.getIdentifier(imageName, "drawable", context.getPackageName());
                request = Glide.with(context).load(resourceId);
                break;
            }
        }
        // Both kinds of request are decoded at the cell size and fitted inside it.
        request.override(this.itemWidth, this.itemHeight).fitCenter().into(holder.frameImage);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The cell layout is inflated without attaching it to the parent, because the RecyclerView
        // adds it itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131492948, viewGroup, false);
        FrameListHolder holder = new FrameListHolder(itemView);
        // The three views are looked up once and kept on the holder, so binding only reuses them.
        holder.frameImage = itemView.findViewById(2131296723);
        holder.overlayLayout = itemView.findViewById(2131296767);
        holder.selectButton = itemView.findViewById(2131296765);
        return holder;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only reused for the same
        // position.
        return position;
    }

    public boolean isOtherAppOnTop(Context context) {
        try {
            // Asks for only the most recent task and compares the package of its top activity with
            // this app's package.
            List<ActivityManager.RunningTaskInfo> tasks = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                String packageName = context.getPackageName();
                if (!topActivity.getPackageName().equals(packageName)) {
                    return true;
                }

            }
        } catch (Exception e) {
        }

        // Any exception, an empty task list or a matching package all give false, so callers go
        // ahead with the launch.
        return false;
    }
}
