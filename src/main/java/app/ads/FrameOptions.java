package app.ads;

import com.google.android.gms.ads.VideoOptions;

public final class FrameOptions{
    public boolean enabled;
    public int count;
    public boolean loaded;
    public int maxRetries;
    public boolean premium;
    public boolean visible;
    public int frameCount;
    public int position;

    public VideoOptions videoOptions;

    public FrameOptions() {

    }
    /**
     * Copies all nine fields. videoOptions is shared by reference, so both instances point at the
     * same VideoOptions.
     */
    public FrameOptions(FrameOptions o) {
        enabled = o.enabled;
        maxRetries = o.maxRetries;
        visible = o.visible;
        frameCount = o.frameCount;
        videoOptions = o.videoOptions;
        premium = o.premium;
        loaded = o.loaded;
        position = o.position;
        count = o.count;
    }
}
