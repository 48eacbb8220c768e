/*
 * Fills a three-column grid with count sticker images whose drawables are named by a prefix and a
 * 1-based index. Cells are square, each a third of the given width. Every image gets an
 * OverlayClickListener of type 1 carrying its position.
 */
package app.frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.dalladex.kidsphotoframes.R;

public final class StickerGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final int count;
    public final StickerGridFragment fragment;
    public final String namePrefix;
    /**
     * The full screen width as passed by StickerGridFragment; onBindViewHolder derives both the
     * cell size and the decode size from it.
     */
    public final int width;

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
    }

    public StickerGridAdapter(StickerGridFragment fragment, AppCompatActivity context, int count, int width, String namePrefix) {
        this.fragment = fragment;
        this.context = context;
        this.count = count;
        this.width = width;
        this.namePrefix = namePrefix;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.single_item_gridview, recyclerView, false);
        StickerImageHolder frameImageHolder = new StickerImageHolder(inflate);
        frameImageHolder.imageView = inflate.findViewById(R.id.image_thumb);
        return frameImageHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StickerImageHolder frameImageHolder = (StickerImageHolder) viewHolder;
        // For a width of 1080, the cell is 360 pixels square, while Glide decodes the image at 270
        // by 270 (width / 4).
        int cellSize = this.width / 3;
        frameImageHolder.imageView.getLayoutParams().width = cellSize;
        frameImageHolder.imageView.getLayoutParams().height = cellSize;
        frameImageHolder.imageView.setOnClickListener(new OverlayClickListener(this, position, 1));
        String packageName = this.context.getPackageName();
        Context context = this.context;
        // Position 0 with the prefix "celebration" loads the drawable "celebration_1".
        Glide.with(context).load(context.getResources().getIdentifier(this.namePrefix + "_" + (position + 1), "drawable", packageName)).override(this.width / 4, this.width / 4).into(frameImageHolder.imageView);
    }

    @Override
    public final int getItemViewType(int i) {
        // A distinct view type per position keeps holders from being shared between positions.
        return i;
    }

    @Override
    public final int getItemCount() {
        return this.count;
    }
}
