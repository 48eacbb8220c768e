package S1;

import com.google.android.gms.ads.LoadAdError;

/** Glue stand-in: the ad SDK's obfuscated name of a load failure; wraps the LoadAdError. */
public class h {
    public final LoadAdError error;

    public h(LoadAdError error) {
        this.error = error;
    }
}
