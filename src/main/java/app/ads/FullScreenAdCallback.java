package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.dalladex.kidsphotoframes.StickerTextActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import loader.AdPreloader;

/**
 * The app's full-screen ad callbacks, one kind per screen. Kind 1 (ShareActivity's preloaded
 * interstitial): once the ad is dismissed or fails to show it is dropped and the next one is
 * preloaded. Kind 2 (StickerTextActivity's rewarded ad for the watermark): the used ad is dropped and
 * the next one loaded, and once it is dismissed the watermark prompt closes.
 */
public class FullScreenAdCallback extends FullScreenContentCallback {
    public final Object host;
    public final int kind;

    public FullScreenAdCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 1:
                AdPreloader.preloadedAd = null;
                new AdPreloader((Activity) host, 0);
                break;
            case 2:
                ((StickerTextActivity) host).adView = null;
                ((StickerTextActivity) host).requestAdConsent();
                ((StickerTextActivity) host).binding.adPromptLayout.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 1:
                AdPreloader.preloadedAd = null;
                break;
            case 2:
                ((StickerTextActivity) host).adView = null;
                ((StickerTextActivity) host).requestAdConsent();
                Toast.makeText((Activity) host, "There is no ad,please try later", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
