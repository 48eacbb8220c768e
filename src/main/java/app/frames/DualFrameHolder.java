/*
 * Holds one RecyclerView row's view plus four view fields that stay writable, unlike the binding
 * classes' final fields.
 */
package app.frames;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The fields stay null until FrameAdapter.onCreateViewHolder assigns them.
 */
public final class DualFrameHolder extends RecyclerView.ViewHolder {
    public ImageButton button;
    public RelativeLayout frameLayout;
    public RelativeLayout newItemLayout;
    public ImageView thumbnail;

    /**
     * RecyclerView.ViewHolder rejects a null view with IllegalArgumentException.
     */
    public DualFrameHolder(View view) {
        super(view);
    }
}
