package loader;

import android.content.Context;

import com.dalladex.kidsphotoframes.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The app's ad preloader. Mode 0 loads an interstitial into preloadedAd, mode 1 a native ad into
 * nativeAd; both are static, so a later screen shows them (preloadedAd.show(activity)). Each helper
 * starts one load when it is made; load(context) starts it only if this helper has not yet.
 * A shown interstitial is dropped when it is dismissed or fails to show; a new native ad replaces
 * (and destroys) the one before.
 */
public final class AdPreloader {
    public static InterstitialAd preloadedAd;
    public static NativeAd nativeAd;

    public final int mode;
    private boolean started;

    public AdPreloader(Context context, int mode) {
        this.mode = mode;
        load(context);
    }

    public void load(Context context) {
        if (started) {
            return;
        }
        started = true;
        if (mode == 0) {
            InterstitialAd.load(context, context.getString(R.string.interstitial_ad_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    preloadedAd = ad;
                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            preloadedAd = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            preloadedAd = null;
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    preloadedAd = null;
                }
            });
        } else {
            new AdLoader.Builder(context, context.getString(R.string.native_ad_id)).forNativeAd(ad -> {
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = ad;
            }).build().loadAd(new AdRequest.Builder().build());
        }
    }
}
