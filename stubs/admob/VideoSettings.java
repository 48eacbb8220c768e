package admob;

/** Glue stand-in (ad SDK internal video options); the app only names the type. */
public final class VideoSettings {
    private VideoSettings() {
    }
}
