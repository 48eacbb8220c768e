package app.frames;

import android.view.View;
import android.widget.Toast;

import com.dalladex.kidsphotoframes.EditActivity;

/**
 * Runs after an unlock: it hides the overlay, marks the button for activity.flag (the 1-based
 * frame number) and notifies adController when one is set.
 */
public final class UnlockCallback implements S1.k_2 {

    public final EditActivity activity;

    public UnlockCallback(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c() {
        activity.binding.unlockLayout.setVisibility(View.GONE);
        activity.markButtonPoint(activity.flag);
        FrameStripAdapter adController = activity.adController;
        if (adController != null) {
            adController.notifyDataSetChanged();
        }
        Toast.makeText(activity, "Lock is removed", Toast.LENGTH_SHORT).show();
    }
}
