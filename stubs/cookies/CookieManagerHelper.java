package cookies;

import android.webkit.CookieManager;

/** Glue stand-in (ad SDK internal): the WebView cookie manager, or null where there is none. */
public final class CookieManagerHelper {
    private CookieManagerHelper() {
    }

    public static CookieManager getCookieManager() {
        try {
            return CookieManager.getInstance();
        } catch (RuntimeException unavailable) {
            return null;
        }
    }
}
