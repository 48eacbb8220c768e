/*
 * Click handler for one CategoryAdapter item that reads and writes state on the adapter's
 * ChooseFrameCategory. Type 0, set on the lock button, shows the activity's lock popup with a
 * preview of the frame. Any other type opens EditActivity for that frame.
 */
package app.frames;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalladex.kidsphotoframes.EditActivity;

import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                adapter.activity.defaultCategory = adapter.category;
                // initialPage is 1-based. For example, position 2 sets it to 3, and the preview
                // below then loads "baby_3" for the "baby" category.
                this.adapter.activity.initialPage = this.position + 1;
                this.adapter.activity.binding.popupLayout.setVisibility(View.VISIBLE);
                String packageName = this.adapter.activity.getPackageName();
                StringBuilder drawableName = new StringBuilder();
                drawableName.append(this.adapter.category);
                drawableName.append("_");
                drawableName.append(this.adapter.activity.initialPage);
                // The preview is sized to the activity's screen width and height and fitted inside
                // lockPreview.
                com.bumptech.glide.Glide.with(this.adapter.activity).load(this.adapter.activity.getResources().getIdentifier(drawableName.toString(), "drawable", packageName)).override(this.adapter.activity.screenWidth, this.adapter.activity.screenHeight).fitCenter().into(this.adapter.activity.binding.lockPreview);
                return;
            default:
                Context context = adapter.context;
                try {
                    // getRunningTasks(1) returns at most the front task. Any exception from this
                    // check is swallowed, and the editor still opens.
                    List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
                    // Do not open the editor while another app is in front
                    if (!runningTasks.isEmpty() && !runningTasks.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
                        return;
                    }
                } catch (Exception e) {
                }
                // Only "birthday" is passed through as its own category; every other category, not
                // only "baby", opens the editor as "baby". The position sent is the 0-based
                // adapter position.
                if (this.adapter.category.equals("birthday")) {
                    Intent intent = new Intent(this.adapter.context.getApplicationContext(), EditActivity.class);
                    intent.putExtra("position", this.position);
                    intent.putExtra("category", "birthday");
                    this.adapter.context.startActivity(intent);
                    return;
                }
                Intent intent2 = new Intent(this.adapter.context.getApplicationContext(), EditActivity.class);
                intent2.putExtra("position", this.position);
                intent2.putExtra("category", "baby");
                this.adapter.context.startActivity(intent2);
                return;
        }
    }

    public ItemClickListener(CategoryAdapter categoryAdapter, int adapterPosition, int clickType) {
        this.type = clickType;
        this.adapter = categoryAdapter;
        this.position = adapterPosition;
    }
}
