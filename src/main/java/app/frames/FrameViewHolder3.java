package app.frames;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for one frame cell. Its fields are set by FrameAdapter2.onCreateViewHolder right
 * after construction.
 */
public final class FrameViewHolder3 extends RecyclerView.ViewHolder {
    public ImageView frameImage;
    public ImageButton selectButton;
    public RelativeLayout overlayLayout;

    public FrameViewHolder3(View itemView) {
        super(itemView);
    }
}
