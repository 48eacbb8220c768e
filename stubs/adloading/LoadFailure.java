package adloading;

import com.google.android.gms.ads.LoadAdError;

/** Glue stand-in: a native load failure under an SDK-internal name; wraps the LoadAdError. */
public class LoadFailure {
    public final LoadAdError error;

    public LoadFailure(LoadAdError error) {
        this.error = error;
    }
}
