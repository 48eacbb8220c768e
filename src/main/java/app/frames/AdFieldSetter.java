/*
 * Stores the result of a rewarded-ad load on the activity that asked for it. A successful load
 * writes the ad into one field chosen by kind, and a failure writes null into that same field.
 * Kinds 0 and 1 pick fields on ChooseFrameCategory, and any other value picks the field on
 * StickerTextActivity.
 */
package app.frames;

import androidx.appcompat.app.AppCompatActivity;

import com.dalladex.kidsphotoframes.ChooseFrameCategory;
import com.dalladex.kidsphotoframes.StickerTextActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class AdFieldSetter extends RewardedAdLoadCallback {
    /**
     * Must match the runtime type of target, because each branch casts target. For example, kind 1
     * paired with a StickerTextActivity throws ClassCastException on the first callback.
     */
    public final int kind;
    public final AppCompatActivity target;

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Failure nulls the same field that onAdLoaded() fills, so a stale ad is never kept.
        switch (this.kind) {
            case 0:
                ((ChooseFrameCategory) this.target).bannerAd = null;
                return;
            case 1:
                ((ChooseFrameCategory) this.target).interstitialAd = null;
                return;
            default:
                ((StickerTextActivity) this.target).adView = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd obj) {
        int i = this.kind;
        RewardedAd ad = (RewardedAd) obj;
        switch (i) {
            case 0:
                ((ChooseFrameCategory) this.target).bannerAd = ad;
                return;
            case 1:
                ((ChooseFrameCategory) this.target).interstitialAd = ad;
                return;
            default:
                ((StickerTextActivity) this.target).adView = ad;
                return;
        }
    }

    /**
     * Nothing checks the activity and kind pair here; a mismatch only shows up when a callback
     * casts target.
     */
    public AdFieldSetter(AppCompatActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }
}
