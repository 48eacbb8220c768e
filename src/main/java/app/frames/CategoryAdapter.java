/*
 * Fills a grid of 15 frame thumbnails for one category, sized to the activity's itemWidth and
 * itemHeight. For each bound row it reads shared preferences to decide whether the lock overlay
 * shows. It also attaches two ItemClickListener instances: type 0 on the overlay's button and type
 * 1 on the thumbnail. Thumbnails load through Glide from drawables named after the category and
 * the 1-based position.
 */
package app.frames;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalladex.kidsphotoframes.ChooseFrameCategory;
import com.dalladex.kidsphotoframes.R;

import com.bumptech.glide.Glide;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ChooseFrameCategory activity;
    public final String category;
    public final Context context;
    /**
     * Fixed at 15 by the constructor, so every category asks for drawables category_1 to
     * category_15.
     */
    public final int itemCount;

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    public CategoryAdapter(ChooseFrameCategory activity, ChooseFrameCategory context, String category) {
        this.activity = activity;
        this.context = context;
        this.category = category;
        this.itemCount = 15;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.single_item_main, recyclerView, false);
        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(inflate);
        categoryViewHolder.image = inflate.findViewById(R.id.image_thumb);
        categoryViewHolder.layout = inflate.findViewById(R.id.parent_layout);
        categoryViewHolder.button = inflate.findViewById(R.id.remove_ad);
        return categoryViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        categoryViewHolder.image.getLayoutParams().width = this.activity.itemWidth;
        categoryViewHolder.image.getLayoutParams().height = this.activity.itemHeight;
        categoryViewHolder.layout.getLayoutParams().width = this.activity.itemWidth;
        categoryViewHolder.layout.getLayoutParams().height = this.activity.itemHeight;
        categoryViewHolder.button.setOnClickListener(new ItemClickListener(this, i, 0));
        String name = this.category;
        // Locked items keep their overlay until the unlock flag is stored in "Button_Points"
        boolean locked = false;
        // Only "baby" and "birthday" have lockable positions; any other category leaves locked
        // false and hides the overlay on every item.
        if (name.equals("baby")) {
            int number = i + 1;
            // Numbers are 1-based: position 4 gives number 5, which stays locked unless
            // "Button_Points" holds true under the key "baby5". The default,
            // Boolean.parseBoolean(null), is false, so a missing key means locked.
            if (number == 2 || number == 3 || number == 5 || number == 7 || number == 9 || number == 11 || number == 12) {
                try {
                    if (!this.activity.getSharedPreferences("Button_Points", 0).getBoolean(name + number, Boolean.parseBoolean(null))) {
                        locked = true;
                    }
                } catch (Exception e) {
                    // A failed preference read counts as locked, not unlocked.
                    locked = true;
                }
            }
        } else if (name.equals("birthday")) {
            int number = i + 1;
            if (number == 2 || number == 4 || number == 12 || number == 14 || number == 7 || number == 8) {
                try {
                    if (!this.activity.getSharedPreferences("Button_Points", 0).getBoolean(name + number, Boolean.parseBoolean(null))) {
                        locked = true;
                    }
                } catch (Exception e) {
                    locked = true;
                }
            }
        }
        if (locked) {
            categoryViewHolder.layout.setVisibility(View.VISIBLE);
        } else {
            categoryViewHolder.layout.setVisibility(View.GONE);
        }
        categoryViewHolder.image.setOnClickListener(new ItemClickListener(this, i, 1));
        // Position 0 in "birthday" looks up the drawable named "birthday_1" in this package.
        int identifier = this.context.getResources().getIdentifier(this.category + "_" + (i + 1), "drawable", this.context.getPackageName());
        Glide.with(this.context).load(identifier).override(this.activity.itemWidth, this.activity.itemHeight).into(categoryViewHolder.image);
    }
}
