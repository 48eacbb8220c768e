// Stand-in for the Google Mobile Ads SDK class of this name (no registry serves the SDK; ad services
// are not rebuilt). Only the members the app calls, under their real public signatures.
//
// Behaviour: loadAd() answers the AdListener's onAdFailedToLoad (code 3, "No fill.") unless a test's
// own call to setTestNativeFill(...) made native ads ready; then every load makes a new NativeAd with
// those assets (icon as given; no price, store, advertiser or rating) and hands it to the
// forNativeAd listener, then calls onAdLoaded. Callbacks are posted to the main looper; isLoading()
// is true until then. setTestNativeFill is the stand-in's test hook (not SDK API); the setting stays
// until the test calls it with a null headline.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private static String[] testAssets;
    private static Drawable testIcon;

    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private boolean loading;

    public static void setTestNativeFill(String headline, String body, String callToAction, Drawable icon) {
        testAssets = headline == null ? null : new String[] {headline, body, callToAction};
        testIcon = icon;
    }

    protected AdLoader(Builder builder) {
        nativeListener = builder.nativeListener;
        adListener = builder.adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest adRequest) {
        String[] assets = testAssets;
        Drawable icon = testIcon;
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (assets != null && nativeListener != null) {
                nativeListener.onNativeAdLoaded(new ReadyNativeAd(assets, icon));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null));
            }
        });
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            nativeListener = onNativeAdLoadedListener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    private static final class ReadyNativeAd extends NativeAd {
        private final String[] assets;
        private final Image icon;

        ReadyNativeAd(String[] assets, Drawable drawable) {
            this.assets = assets;
            icon = drawable == null ? null : new Image() {
                @Override
                public Drawable getDrawable() {
                    return drawable;
                }
            };
        }

        @Override
        public String getHeadline() {
            return assets[0];
        }

        @Override
        public String getBody() {
            return assets[1];
        }

        @Override
        public String getCallToAction() {
            return assets[2];
        }

        @Override
        public Image getIcon() {
            return icon;
        }

        @Override
        public String getPrice() {
            return null;
        }

        @Override
        public String getStore() {
            return null;
        }

        @Override
        public String getAdvertiser() {
            return null;
        }

        @Override
        public Double getStarRating() {
            return null;
        }

        @Override
        public void destroy() {
        }
    }
}
