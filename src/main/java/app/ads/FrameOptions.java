package app.ads;

import admob.VideoSettings;

public final class FrameOptions{
    public boolean enabled;
    public int count;
    public boolean loaded;
    public int maxRetries;
    public boolean premium;
    public boolean visible;
    public int frameCount;
    public int position;

    public VideoSettings frameSource;

    public FrameOptions() {

    }
    /**
     * Copies all nine fields. frameSource is shared by reference, so both instances point at the
     * same VideoSettings.
     */
    public FrameOptions(FrameOptions o) {
        enabled = o.enabled;
        maxRetries = o.maxRetries;
        visible = o.visible;
        frameCount = o.frameCount;
        frameSource = o.frameSource;
        premium = o.premium;
        loaded = o.loaded;
        position = o.position;
        count = o.count;
    }
}
