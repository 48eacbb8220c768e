/*
 * Runs one AsyncTask whose kind field decides both the background work and how its result is
 * applied on the main thread. For kind 0 the background step waits up to a second for the loader's
 * signals, assembles query parameters and returns a URL string, which onPostExecute loads into the
 * loader's WebView. For other kinds the background step downloads JSON from the activity's
 * adConfigUrl and appends to three parallel lists on the activity. onPostExecute then walks those
 * lists to fill fixed label and button slots and starts one UrlBitmapTask per icon. Apart from the
 * returned URL, the two steps share state only through fields of target.
 */
package app.util;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalladex.kidsphotoframes.MainActivity;
import com.google.android.gms.internal.ads.Z4;
import com.google.android.gms.internal.ads.a5;
import com.google.android.gms.internal.ads.d8;

import app.frames.UrlBitmapTask;
import adutil.AdLog;
import app.search.SearchParams;
import app.streams.StreamUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The kind value selects the work: 0 builds an ad URL for a SearchAdLoader, anything else fills
 * MainActivity's app lists. doInBackground runs off the main thread and onPostExecute runs on it.
 */
public final class FetchTask extends AsyncTask {

    /**
     * Chooses the branch in doInBackground, onPostExecute and onPreExecute; it is fixed at
     * construction, so all steps of one execution take the same branch.
     */
    public final int kind;
    /**
     * A SearchAdLoader when kind is 0 and a MainActivity otherwise; every step casts it, so a
     * wrong pairing fails with a ClassCastException.
     */
    public final Object target;

    public FetchTask(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object doInBackground(Object[] voidArr) {
        Object target = this.target;
        int kind = this.kind;
        switch (kind) {
            case 0:
                SearchAdLoader adLoader = (SearchAdLoader) target;
                try {
                    // Waits at most 1000 ms for the signals future. On interruption, failure or
                    // timeout the warning is logged and adSignals keeps whatever value it already
                    // had, so the URL is still built, just possibly without the signals step
                    // below.
                    adLoader.adSignals = (Z4) adLoader.signalsFuture.get(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    AdLog.warn("", e);
                }
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) d8.d.t());
                SearchParams params = adLoader.searchParams;
                // The three fixed parameters come first in this order; appendQueryParameter
                // percent-encodes each key and value.
                builder.appendQueryParameter("query", (String) params.query);
                builder.appendQueryParameter("pubId", (String) params.pubId);
                builder.appendQueryParameter("mappver", (String) params.appVersion);
                TreeMap extraParams = (TreeMap) params.extraParams;
                // A TreeMap iterates keys in ascending order, so extra parameters follow the fixed
                // ones sorted by key; keys "b" then "a" put in the map still come out as
                // &a=...&b=.... A key equal to a fixed name is appended a second time, not
                // replaced.
                for (String key : (Set<String>) extraParams.keySet()) {
                    builder.appendQueryParameter(key, (String) extraParams.get(key));
                }
                Uri uri = builder.build();
                Z4 adSignals = adLoader.adSignals;
                // The signals step runs only when adSignals is set: uri is replaced by what Z4.d
                // returns, and if that throws a5 the warning is logged and the unchanged uri is
                // used.
                if (adSignals != null) {
                    try {
                        uri = Z4.d(uri, adSignals.b.e(adLoader.context));
                    } catch (a5 e) {
                        AdLog.warn("Unable to process ad data", e);
                    }
                }
                // Only the encoded query is kept, placed after '#' on the loader's baseUrl(); e.g.
                // query "cats", pubId "p1", appVersion "7", no extras and no signals step give
                // baseUrl()#query=cats&pubId=p1&mappver=7.
                return adLoader.baseUrl() + "#" + uri.getEncodedQuery();
            default:
                // The activity's lists are appended from this background thread; onPostExecute
                // reads them later on the main thread, after this method has returned.
                MainActivity activity = (MainActivity) target;
                String url = activity.adConfigUrl;
                String result;
                try {
                    // A bad URL, a connection or read failure, or any other exception is logged by
                    // its type and ends the task with null, leaving the lists untouched.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                    httpURLConnection.setRequestMethod("GET");
                    result = StreamUtils.readString(new BufferedInputStream(httpURLConnection.getInputStream()));
                } catch (MalformedURLException e) {
                    String message = e.getMessage();
                    Log.e("e", "MalformedURLException: " + message);
                    return null;
                } catch (ProtocolException e) {
                    String message = e.getMessage();
                    Log.e("e", "ProtocolException: " + message);
                    return null;
                } catch (IOException e) {
                    String message = e.getMessage();
                    Log.e("e", "IOException: " + message);
                    return null;
                } catch (Exception e) {
                    String message = e.getMessage();
                    Log.e("e", "Exception: " + message);
                    return null;
                }
                // A null body, or one that isn't a JSON object (which only prints the stack
                // trace), adds nothing to the lists.
                if (result != null) {
                    JSONObject json;
                    try {
                        json = new JSONObject(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        json = null;
                    }
                    if (json != null) {
                        try {
                            // Expects a top-level "Category" array whose entries carry "imageurl",
                            // "appname" and "apkid" strings; a missing array adds nothing.
                            JSONArray categories = json.getJSONArray("Category");
                            for (int i = 0; i < categories.length(); i++) {
                                JSONObject item = categories.getJSONObject(i);
                                // All three values are read before any list is appended, so an
                                // entry missing a key adds nothing and the three lists stay the
                                // same length, which onPostExecute relies on when it indexes them
                                // with one counter.
                                String imageUrl = item.getString("imageurl");
                                String appName = item.getString("appname");
                                String appId = item.getString("apkid");
                                activity.iconUrls.add(imageUrl);
                                activity.appNames.add(appName);
                                activity.packageList.add(appId);
                            }
                        } catch (JSONException e) {
                            // parsing stops at the first malformed entry
                        }
                    }
                }
                // This branch returns null on every path; its output is the side effect on the
                // activity's lists.
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object voidOrString) {
        switch (kind) {
            case 0:
                String url = (String) voidOrString;
                WebView webView = ((SearchAdLoader) target).webView;
                // Nothing happens when the WebView is absent or the background step produced no
                // URL.
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                    return;
                }
                return;
            default:
                // The parameter is not used here; the entries come from the lists filled in the
                // background.
                MainActivity activity = (MainActivity) target;
                try {
                    if (activity.packageList != null) {
                        if (!(activity.iconUrls == null || activity.appNames == null)) {
                            // Loops over packageList's size and reads the other two lists at the
                            // same index, so they must be at least as long as packageList.
                            for (int i = 0; i < activity.packageList.size(); i++) {
                                String appId = (String) activity.packageList.get(i);
                                String imageUrl = (String) activity.iconUrls.get(i);
                                String appName = (String) activity.appNames.get(i);
                                int buttonId;
                                int nameId;
                                // Index i selects a fixed pair of button and label view ids for
                                // slots 0 to 14; from index 15 on, both ids are 0.
                                switch (i) {
                                    case 0:
                                        buttonId = 2131296387;
                                        nameId = 2131296402;
                                        break;
                                    case 1:
                                        buttonId = 2131296394;
                                        nameId = 2131296409;
                                        break;
                                    case 2:
                                        buttonId = 2131296395;
                                        nameId = 2131296410;
                                        break;
                                    case 3:
                                        buttonId = 2131296396;
                                        nameId = 2131296411;
                                        break;
                                    case 4:
                                        buttonId = 2131296397;
                                        nameId = 2131296412;
                                        break;
                                    case 5:
                                        buttonId = 2131296398;
                                        nameId = 2131296413;
                                        break;
                                    case 6:
                                        buttonId = 2131296399;
                                        nameId = 2131296414;
                                        break;
                                    case 7:
                                        buttonId = 2131296400;
                                        nameId = 2131296415;
                                        break;
                                    case 8:
                                        buttonId = 2131296401;
                                        nameId = 2131296416;
                                        break;
                                    case 9:
                                        buttonId = 2131296388;
                                        nameId = 2131296403;
                                        break;
                                    case 10:
                                        buttonId = 2131296389;
                                        nameId = 2131296404;
                                        break;
                                    case 11:
                                        buttonId = 2131296390;
                                        nameId = 2131296405;
                                        break;
                                    case 12:
                                        buttonId = 2131296391;
                                        nameId = 2131296406;
                                        break;
                                    case 13:
                                        buttonId = 2131296392;
                                        nameId = 2131296407;
                                        break;
                                    case 14:
                                        buttonId = 2131296393;
                                        nameId = 2131296408;
                                        break;
                                    default:
                                        buttonId = 0;
                                        nameId = 0;
                                        break;
                                }
                                ImageButton imageButton = activity.findViewById(buttonId);
                                TextView textView = activity.findViewById(nameId);
                                // The label is set before the button is used, so if the button
                                // lookup fails, that entry's name is already shown when the catch
                                // below ends the loop.
                                textView.setText(appName);
                                // The button's direct parent must be a RelativeLayout; each filled
                                // slot gets the same background drawable.
                                RelativeLayout itemLayout = (RelativeLayout) imageButton.getParent();
                                itemLayout.setBackgroundResource(2131165323);
                                // One UrlBitmapTask per entry is created with the activity, the
                                // icon URL and the button, and executed with no arguments.
                                UrlBitmapTask urlbitmapTask = new UrlBitmapTask(activity, imageUrl, imageButton);
                                urlbitmapTask.execute(new String[0]);
                            }
                        }
                    }
                } catch (Exception e) {
                    // any failure stops filling the remaining entries
                }
                // super.onPostExecute is called only in this branch; the kind 0 branch returns
                // without it.
                super.onPostExecute(voidOrString);
                return;
        }
    }

    @Override
    public void onPreExecute() {
        // Both branches only call super.onPreExecute(), so kind makes no difference before the
        // background step.
        switch (kind) {
            case 1:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
