package app.frames;

import adloading.AdEventListener;
import adloading.LoadFailure;

/**
 * Failure callback for the native ad loads. No mode acts on a failure.
 */
public final class AdLoadCallback extends AdEventListener {
    public final int mode;

    public AdLoadCallback(int mode) {
        super();
        this.mode = mode;
    }

    private void ignoreFailure(LoadFailure error) {}
    private void dropFailure(LoadFailure error) {}
    private void discardFailure(LoadFailure error) {}
    private void skipFailure(LoadFailure error) {}
    private void muteFailure(LoadFailure error) {}

    @Override
    public void onLoadFailed(LoadFailure error) {
        int currentMode = mode;
    }
}
