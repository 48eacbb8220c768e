package app.util;

import android.content.Context;
import android.webkit.WebView;

import app.search.SearchParams;

import com.google.android.gms.internal.ads.Z4;

import java.util.concurrent.Future;

/**
 * Glue stand-in (ad SDK internal web-view loader of search ads): the members
 * ResultCallable kind 0 and FetchTask kind 0 use.
 */
public class SearchAdLoader {
    public Context context;
    public ClientInfo clientInfo;
    public WebView webView;
    public Future signalsFuture;
    public Z4 adSignals;
    public SearchParams searchParams;

    public String baseUrl() {
        return "";
    }

    public static class ClientInfo {
        public String clientKey;
    }
}
