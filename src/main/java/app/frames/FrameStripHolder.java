/*
 * Holds the views of one frame-strip item; the constructor only passes itemView to the base class,
 * so the four view fields stay null until they are assigned after construction.
 */
package app.frames;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameStripHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageButton actionButton;
    public RelativeLayout container;
    public RelativeLayout overlay;


    public FrameStripHolder(View itemView) {
        super(itemView);
    }
}
