package config;

/**
 * Static ad flags shared by the screens.
 */
public final class AdFlags {
    /** True from the splash screen until the home screen is created. */
    public static boolean fromSplash;
    /** True while a full-screen ad is being shown; set before show and cleared by its callbacks. */
    public static boolean adShowing;

    private AdFlags() {
    }
}
