package adloading;

import android.content.Context;
import android.os.RemoteException;

import androidx.core.util.Consumer;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * Glue stand-in (ad SDK internal name of AdLoader): the request submitted through delegate, or
 * handed to accept (the background By runnable), goes to the AdLoader stand-in's loadAd.
 */
public class NativeLoader extends AdLoader implements Consumer<AdRequest> {
    public final Context context;
    public final Delegate delegate = new Delegate();

    NativeLoader(NativeLoaderBuilder builder) {
        super(builder);
        this.context = builder.context;
    }

    @Override
    public void accept(AdRequest request) {
        loadAd(request);
    }

    public class Delegate {
        public void submitRequest(AdRequest request) throws RemoteException {
            loadAd(request);
        }
    }
}
