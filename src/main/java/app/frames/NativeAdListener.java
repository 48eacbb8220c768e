/*
 * Ad listener for the native ad loaders; a load failure is ignored whatever the mode.
 */
package app.frames;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdListener extends AdListener {
    public final int mode;

    public NativeAdListener(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
