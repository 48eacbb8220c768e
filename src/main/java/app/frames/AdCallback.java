/*
 * Reacts to the end of a full-screen ad shown from ChooseFrameCategory. Mode 0 stands for the
 * interstitial ad and any other mode for the banner ad. Both outcomes clear AdFlags.adShowing,
 * which AdButtonClickListener raised before showing.
 */
package app.frames;

import android.widget.Toast;

import config.AdFlags;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.dalladex.kidsphotoframes.ChooseFrameCategory;

public final class AdCallback extends FullScreenContentCallback {
    public final int mode;
    public final ChooseFrameCategory category;

    public AdCallback(ChooseFrameCategory cb, int mode) {
        this.mode = mode;
        this.category = cb;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                // The field is nulled before loadInterstitialAd() runs, so AdButtonClickListener
                // skips this ad until a new one is stored.
                category.interstitialAd = null;
                category.loadInterstitialAd();
                AdFlags.adShowing = false;
                break;
            default:
                category.bannerAd = null;
                category.loadBannerAd();
                AdFlags.adShowing = false;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // On a failed show, the ad field is kept and no reload starts; both branches do the same
        // thing.
        switch (mode) {
            case 0:
                AdFlags.adShowing = false;
                Toast.makeText(category, "There is no ad,please try later", 0).show();
                break;
            default:
                AdFlags.adShowing = false;
                Toast.makeText(category, "There is no ad,please try later", 0).show();
                break;
        }

    }
}
