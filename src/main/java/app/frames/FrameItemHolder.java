/*
 * Row holder for a frame list. The constructor assigns neither container nor actionButton, so both
 * stay null until other code sets them.
 */
package app.frames;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameItemHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public ImageButton actionButton;

    public FrameItemHolder(View v) {
        super(v);
    }
}
