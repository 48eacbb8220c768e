/*
 * Builds and sends the main screen's two native ad requests, and runs the consent check that
 * decides whether those requests happen at all. The consent mode posts MainUiTask steps to the UI
 * thread, and the last of those steps starts both ad modes on fresh single-thread executors. The
 * two ad modes share one shape. Each builds a loader, stores it on the activity, then sends one
 * request either directly or through the background ad executor.
 */
package app.frames;

import flags.FlagRegistry;
import adclient.RequestParcels;
import adclient.RequestSpec;
import adclient.RequestSpecBuilder;
import adloading.NativeLoader;
import adloading.NativeLoaderBuilder;
import executors.AdExecutors;
import adutil.AdLog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.dalladex.kidsphotoframes.MainActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.By;
import com.google.android.gms.internal.ads.K8;
import com.google.android.gms.internal.ads.O7;
import com.google.android.gms.internal.ads.m8;
import com.google.android.ump.ConsentInformation;

import consent.ConsentHelper;
import app.ads.CallbackDelegate;

import java.util.concurrent.ExecutorService;

/**
 * Startup work for MainActivity run on the executor passed in. Mode 0 loads the native ad stored
 * in homeAdLoader, mode 1 runs the consent check, and any other mode loads the native ad stored in
 * exitAdLoader.
 */
public final class MainStartupTask implements Runnable {
    public final int mode;
    public final MainActivity activity;
    /**
     * The executor running this task; MainUiTask shuts it down once consent allows ads.
     */
    public final ExecutorService executor;

    public MainStartupTask(MainActivity activity, ExecutorService executor, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.executor = executor;
    }

    @Override
    public void run() {
        RequestSpecBuilder adRequest;
        switch (mode) {
            case 0:
                // The ad unit id comes from a string resource.
                String adUnitId = activity.getResources().getString(2131820650);
                NativeLoaderBuilder homeBuilder = new NativeLoaderBuilder(activity, adUnitId);
                homeBuilder.forNativeAd(new CallbackDelegate(this, 4));
                homeBuilder.withAdListener(new NativeAdListener(0));
                try {
                    // Native options are set before build. A RemoteException is logged and
                    // building continues.
                    homeBuilder.delegate.setNativeOptions(new K8(4, false, -1, false, 1, null, false, 0, 0, false, 1 - 1));
                } catch (RemoteException e) {
                    AdLog.warn("Failed to specify native ad options", e);
                }
                // Stored on the activity, then read back through a cast to NativeLoader to reach
                // its context and delegate.
                activity.homeAdLoader = homeBuilder.build();
                NativeLoader homeLoader = (NativeLoader) activity.homeAdLoader;
                adRequest = new RequestSpecBuilder();
                // Registers one test device on the request.
                adRequest.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                RequestSpec request = new RequestSpec(adRequest);
                Context context = homeLoader.context;
                O7.a(context);
                // Written as a negation, but it is the same test as in the default mode. When both
                // flags are true, the request goes to AdExecutors.background; otherwise it is sent
                // on this thread.
                if (!((Boolean) m8.c.t()).booleanValue() || !((Boolean) FlagRegistry.instance.flags.get(O7.T9)).booleanValue()) {
                    try {
                        // A RemoteException here is logged and the request is not retried.
                        homeLoader.delegate.submitRequest(RequestParcels.create(context, request));
                    } catch (RemoteException e2) {
                        AdLog.error("Failed to load ad.", e2);
                    }
                    break;
                } else {
                    AdExecutors.background.execute(new By(homeLoader, 18, request));
                    break;
                }

            case 1:
                // The helper's reference is discarded; the static ConsentHelper fields are read
                // afterwards.
                new ConsentHelper(activity);
                if (ConsentHelper.consentInfo != null) {
                    // OBTAINED status refreshes the options menu and then shows the consent view
                    // with MainUiTask mode 0; any other status hides it with mode 1.
                    if (ConsentHelper.consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                        activity.invalidateOptionsMenu();
                        activity.runOnUiThread(new MainUiTask(this, 0));
                    } else {
                        activity.runOnUiThread(new MainUiTask(this, 1));
                    }
                }
                SharedPreferences sharedPreferences = ConsentHelper.preferences;
                // With a stored consent flag, MobileAds is initialised and mode 2 is posted, which
                // hides the view and starts both ad loads. Without the flag, mode 0 shows the
                // consent view. Posted steps run in order, so this one decides the final
                // visibility.
                if (sharedPreferences.getBoolean("consent", false)) {
                    NoOpInitListener noop = new NoOpInitListener();
                    MobileAds.initialize(activity, noop);
                    activity.runOnUiThread(new MainUiTask(this, 2));
                } else {
                    activity.runOnUiThread(new MainUiTask(this, 0));
                }
                break;
            default:
                // Same flow as mode 0, with a second ad unit id and its own callbacks, storing the
                // loader in exitAdLoader.
                String secondAdUnitId = activity.getResources().getString(2131820770);
                NativeLoaderBuilder secondBuilder = new NativeLoaderBuilder(activity, secondAdUnitId);
                secondBuilder.forNativeAd(new CallbackHub(this, 2));
                secondBuilder.withAdListener(new NativeAdListener(1));
                try {
                    secondBuilder.delegate.setNativeOptions(new K8(4, false, -1, false, 1, null, false, 0, 0, false, 1 - 1));

                } catch (RemoteException e) {
                    AdLog.warn("Failed to specify native ad options", e);
                }
                activity.exitAdLoader = secondBuilder.build();
                NativeLoader secondLoader = (NativeLoader) activity.exitAdLoader;
                adRequest = new RequestSpecBuilder();
                adRequest.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                RequestSpec secondRequest = new RequestSpec(adRequest);
                Context secondContext = secondLoader.context;
                O7.a(secondContext);
                if (((Boolean) m8.c.t()).booleanValue() && ((Boolean) FlagRegistry.instance.flags.get(O7.T9)).booleanValue()) {
                    AdExecutors.background.execute(new By(secondLoader, 18, secondRequest));
                } else {
                    try {
                        secondLoader.delegate.submitRequest(RequestParcels.create(secondContext, secondRequest));
                    } catch (RemoteException e3) {
                        AdLog.error("Failed to load ad.", e3);
                    }
                }
                break;
        }
    }
}
