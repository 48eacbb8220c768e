/*
 * Gives ads initialisation a completion callback whose body is empty, so the reported
 * InitializationStatus changes no state here.
 */
package app.frames;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Ads initialisation listener that ignores the result.
 */
public final class NoOpInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
