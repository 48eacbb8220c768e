package app.ads;

import com.google.android.gms.internal.ads.Qb;

/**
 * Single-method callback; CallbackDelegate picks its behaviour from its kind field.
 */
public interface AdCallback {
    void onAdLoaded(Qb ad);
}
