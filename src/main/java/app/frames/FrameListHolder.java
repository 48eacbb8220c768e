package app.frames;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for one frame cell. Its fields are set by FrameListAdapter.onCreateViewHolder right
 * after construction.
 */
public final class FrameListHolder extends RecyclerView.ViewHolder {
    public ImageView frameImage;
    public ImageButton selectButton;
    public RelativeLayout overlayLayout;

    public FrameListHolder(View itemView) {
        super(itemView);
    }
}
