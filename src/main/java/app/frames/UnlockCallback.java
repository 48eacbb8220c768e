/*
 * Holds the edit screen's unlock-after-reward step and two gesture listeners, all of which write
 * into EditActivity fields. The reward hides the unlock overlay, marks the frame number stored in
 * flag and tells the frame strip adapter its data changed. Move and rotate add each event's
 * gesture delta to the photo's translation and rotation.
 */
package app.frames;

import android.view.View;
import android.widget.Toast;

import com.dalladex.kidsphotoframes.EditActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import multitouch.MoveDetector;
import multitouch.RotateDetector;

public final class UnlockCallback implements OnUserEarnedRewardListener, MoveDetector.OnMoveListener, RotateDetector.OnRotateListener {

    public final EditActivity activity;

    public UnlockCallback(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        activity.binding.unlockLayout.setVisibility(View.GONE);
        activity.markButtonPoint(activity.flag);
        FrameStripAdapter adController = activity.adController;
        if (adController != null) {
            adController.notifyDataSetChanged();
        }
        Toast.makeText(activity, "Lock is removed", Toast.LENGTH_SHORT).show();
    }

    /** Any finger drag moves the photo. */
    @Override
    public void onMove(MoveDetector detector) {
        activity.translateX += detector.getFocusDelta().x;
        activity.translateY += detector.getFocusDelta().y;
    }

    /** Two fingers turning rotate the photo. */
    @Override
    public void onRotate(RotateDetector detector) {
        // The rotation delta is subtracted, so a gesture delta of 5 degrees lowers rotation by 5.
        activity.rotation -= detector.getRotationDegreesDelta();
    }
}
