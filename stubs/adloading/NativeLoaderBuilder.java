package adloading;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.ads.K8;

/** Glue stand-in (ad SDK internal name of AdLoader.Builder); builds a NativeLoader. */
public class NativeLoaderBuilder extends AdLoader.Builder {
    public final Context context;
    public final Delegate delegate = new Delegate();

    public NativeLoaderBuilder(Context context, String adUnitId) {
        super(context, adUnitId);
        this.context = context;
    }

    @Override
    public NativeLoader build() {
        return new NativeLoader(this);
    }

    public class Delegate {
        public void setNativeOptions(K8 options) throws RemoteException {
            withNativeAdOptions(new NativeAdOptions.Builder().build());
        }
    }
}
