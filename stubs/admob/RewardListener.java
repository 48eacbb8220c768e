package admob;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** Glue stand-in: OnUserEarnedRewardListener under an SDK-internal name (onRewardEarned = reward earned). */
public interface RewardListener extends OnUserEarnedRewardListener {
    void onRewardEarned();

    @Override
    default void onUserEarnedReward(RewardItem rewardItem) {
        onRewardEarned();
    }
}
