/*
 * Row holder for a sticker grid. imageView stays null until code outside the constructor assigns
 * it.
 */
package app.frames;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class StickerImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public StickerImageHolder(View v) {
        super(v);
    }
}
