package S1;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** Glue stand-in: the ad SDK's obfuscated name of OnUserEarnedRewardListener (c = reward earned). */
public interface k_2 extends OnUserEarnedRewardListener {
    void c();

    @Override
    default void onUserEarnedReward(RewardItem rewardItem) {
        c();
    }
}
