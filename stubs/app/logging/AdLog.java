package app.logging;

import android.util.Log;

/** Glue stand-in (ad SDK internal logger). */
public final class AdLog {
    private AdLog() {
    }

    public static void report(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
