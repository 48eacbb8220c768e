package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Single-method callback; CallbackDelegate picks its behaviour from its kind field.
 * It is the native-ad loaded listener that AdLoader.Builder.forNativeAd takes.
 */
public interface AdCallback extends NativeAd.OnNativeAdLoadedListener {
    void onAdLoaded(NativeAd ad);

    @Override
    default void onNativeAdLoaded(NativeAd ad) {
        onAdLoaded(ad);
    }
}
