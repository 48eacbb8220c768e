package app.adtypes;

import com.google.android.gms.ads.LoadAdError;

/** Glue stand-in: a load failure under an SDK-internal name; wraps the LoadAdError. */
public class AdLoadError {
    public final LoadAdError error;

    public AdLoadError(LoadAdError error) {
        this.error = error;
    }
}
