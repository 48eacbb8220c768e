package settings;

import android.content.Context;
import android.webkit.WebView;

/** Glue stand-in (ad SDK internal WebView bridge): its WebView, context and view signals. */
public class CookieSettings {
    public WebView webView;
    public Context context;

    public Object getViewSignals() {
        return null;
    }
}
