package unlock;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** Glue stand-in: OnUserEarnedRewardListener under an SDK-internal name (onUnlocked = reward earned). */
public interface UnlockListener extends OnUserEarnedRewardListener {
    void onUnlocked();

    @Override
    default void onUserEarnedReward(RewardItem rewardItem) {
        onUnlocked();
    }
}
