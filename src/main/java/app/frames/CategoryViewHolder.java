package app.frames;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The fields are null until CategoryAdapter.onCreateViewHolder assigns them after construction.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public ImageButton button;
    public ImageView image;
    public RelativeLayout layout;

    public CategoryViewHolder(View view) {
        super(view);
    }
}
