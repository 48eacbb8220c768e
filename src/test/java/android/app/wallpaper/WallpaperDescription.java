// Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class, which SDK 35's android-all lacks (NoClassDefFoundError in setBitmap).
package android.app.wallpaper;

public class WallpaperDescription {
}
