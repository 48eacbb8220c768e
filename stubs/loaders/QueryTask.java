package loaders;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/** Glue stand-in (ad SDK internal): the background query-info generation task. */
public class QueryTask implements Runnable {
    public QueryTask(Context context, AdRequest request, QueryInfoGenerationCallback callback) {
    }

    @Override
    public void run() {
    }
}
