package S1;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Glue stand-in: the ad SDK's obfuscated name of FullScreenContentCallback (a = dismissed, c = failed to show). */
public abstract class r_2 extends FullScreenContentCallback {
    public void a() {
    }

    public void c() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        a();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        c();
    }
}
