/*
 * Reacts to the end of a full-screen ad shown from DualFrames, with the mode given at construction
 * choosing the primary or the secondary ad slot. When the ad is dismissed, the used ad is dropped,
 * a new one is requested, and then the shared AdFlags.adShowing flag is cleared. When the ad fails
 * to show, the flag is cleared and a short toast is shown, with no reload.
 */
package app.frames;

import android.widget.Toast;

import config.AdFlags;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.dalladex.kidsphotoframes.DualFrames;

public final class DualFramesAdCallback extends FullScreenContentCallback {
    public final int mode;
    public final DualFrames activity;

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Mode 0 means the primary slot; every other value, not only 1, falls to the secondary
        // slot.
        switch (this.mode) {
            case 0:
                this.activity.primaryAd = null;
                this.activity.loadPrimaryAd();
                AdFlags.adShowing = false;
                break;
            default:
                this.activity.secondaryAd = null;
                this.activity.loadSecondaryAd();
                AdFlags.adShowing = false;
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.mode) {
            case 0:
                AdFlags.adShowing = false;
                Toast.makeText(this.activity, "There is no ad,please try later", Toast.LENGTH_SHORT).show();
                break;
            default:
                AdFlags.adShowing = false;
                Toast.makeText(this.activity, "There is no ad,please try later", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public DualFramesAdCallback(DualFrames dualFrames, int mode) {
        super();
        this.mode = mode;
        this.activity = dualFrames;
    }

}
