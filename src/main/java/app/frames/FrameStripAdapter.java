package app.frames;

import app.util.ServerAddress;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalladex.kidsphotoframes.EditActivity;

/**
 * The frames strip of EditActivity: one thumbnail per frame of the category (activity.frameCount
 * items) on the same item layout as the chooser grids. Locked frames that were not unlocked in
 * "Button_Points" keep their lock overlay; a thumbnail tap applies the frame, the lock button opens
 * the unlock preview.
 */
public final class FrameStripAdapter extends RecyclerView.Adapter<FrameStripHolder> {

    public final EditActivity activity;
    public final Context context;

    public FrameStripAdapter(EditActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /** The same lock sets as the category screens use, by 1-based frame number. */
    public static boolean isLocked(String category, int number) {
        switch (category) {
            case "kidsframe":
                return number == 3 || number == 5 || number == 9 || number == 10 || number == 12 || number == 13 || number == 17 || number == 18;
            case "baby":
                return number == 2 || number == 3 || number == 5 || number == 7 || number == 9 || number == 11 || number == 12;
            case "birthday":
                return number == 2 || number == 4 || number == 7 || number == 8 || number == 12 || number == 14;
            default:
                return false;
        }
    }

    @Override
    public int getItemCount() {
        return activity.frameCount;
    }

    @Override
    public FrameStripHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131492948, parent, false);
        FrameStripHolder holder = new FrameStripHolder(itemView);
        holder.thumbnail = itemView.findViewById(2131296723);
        holder.container = itemView.findViewById(2131296915);
        holder.overlay = itemView.findViewById(2131296767);
        holder.actionButton = itemView.findViewById(2131296765);
        return holder;
    }

    @Override
    public void onBindViewHolder(FrameStripHolder holder, int position) {
        int number = position + 1;
        boolean locked = isLocked(activity.category, number) && !activity.readButtonPoint(activity.category, number);
        holder.overlay.setVisibility(locked ? View.VISIBLE : View.GONE);
        holder.thumbnail.setOnClickListener(new FrameClickListener(this, position, 0));
        holder.actionButton.setOnClickListener(new FrameClickListener(this, position, 1));
        // The highlight follows the view that now shows the current frame.
        if (activity.position == position) {
            activity.selectedThumbnail = holder.thumbnail;
            holder.thumbnail.setBackgroundResource(2131165797);
        } else {
            holder.thumbnail.setBackgroundResource(0);
        }
        if (activity.category.equals("school")) {
            Glide.with(context).load(ServerAddress.url("https://203.0.113.10/kidsphotoframe/display_school/display_school_" + number + ".webp")).into(holder.thumbnail);
        } else {
            int resId = context.getResources().getIdentifier(activity.category + "_" + number, "drawable", context.getPackageName());
            Glide.with(context).load(resId).into(holder.thumbnail);
        }
    }
}
