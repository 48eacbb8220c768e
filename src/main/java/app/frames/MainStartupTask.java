package app.frames;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.dalladex.kidsphotoframes.MainActivity;

import java.util.Collections;

import consent.ConsentHelper;
import app.ads.CallbackDelegate;

import java.util.concurrent.ExecutorService;

/**
 * Startup work for MainActivity run on the executor passed in. Mode 0 loads the native ad stored
 * in bannerAd, mode 1 runs the consent check, and any other mode loads the native ad stored in
 * nativeAd.
 */
public final class MainStartupTask implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public final ExecutorService executor;

    public MainStartupTask(MainActivity activity, ExecutorService executor, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.executor = executor;
    }

    @Override
    public void run() {
        AdRequest.Builder adRequest;
        MainActivity mainActivity;
        switch (mode) {
            case 0:
                mainActivity = activity;
                // The ad unit id is read from a string resource.
                String adUnitId = mainActivity.getResources().getString(2131820650);
                AdLoader.Builder builder = new AdLoader.Builder(mainActivity, adUnitId);
                builder.forNativeAd(new CallbackDelegate(this, 4));
                builder.withAdListener(new AdLoadCallback(0));
                try {
                    // A failure loses only the native options. The loader is still built
                    // and the request is still sent.
                    builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                } catch (RuntimeException e) {
                    Log.w("Ads", "Failed to specify native ad options", e);
                }
                mainActivity.bannerAd = builder.build();
                AdLoader bannerAdLoader = mainActivity.bannerAd;
                adRequest = new AdRequest.Builder();
                // Every request from this task carries the same test device id.
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Collections.singletonList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
                AdRequest request = adRequest.build();
                bannerAdLoader.loadAd(request);
                break;

            case 1:
                new ConsentHelper((Context) activity);
                if (ConsentHelper.consentInfo != null) {
                    MainActivity activity = this.activity;
                    // Consent status 3 shows the consent view and any other status hides it. Both
                    // changes go through runOnUiThread because this runs on a worker thread.
                    if (ConsentHelper.consentInfo.getConsentStatus() == 3) {
                        activity.invalidateOptionsMenu();
                        activity.runOnUiThread(new MainUiTask(this, 0));
                    } else {
                        activity.runOnUiThread(new MainUiTask(this, 1));
                    }
                }
                SharedPreferences sharedPreferences = ConsentHelper.preferences;
                // With "consent" stored as true, the ads runtime is initialised and MainUiTask
                // mode 2 starts both ad loads. That mode also shuts down this task's executor.
                if (sharedPreferences.getBoolean("consent", false)) {
                    NoOpInitListener noop = new NoOpInitListener();
                    MobileAds.initialize(activity, noop);
                    activity.runOnUiThread(new MainUiTask(this, 2));
                } else {
                    activity.runOnUiThread(new MainUiTask(this, 0));
                }
                break;
            default:
                mainActivity = activity;
                String intro_ad_title = mainActivity.getResources().getString(2131820770);
                AdLoader.Builder builder2 = new AdLoader.Builder(mainActivity, intro_ad_title);
                builder2.forNativeAd(new CallbackHub(this, 2));
                builder2.withAdListener(new AdLoadCallback(1));
                try {
                    builder2.withNativeAdOptions(new NativeAdOptions.Builder().build());

                } catch (RuntimeException e) {
                    Log.w("Ads", "Failed to specify native ad options", e);
                }
                mainActivity.nativeAd = builder2.build();
                AdLoader bannerAd = mainActivity.nativeAd;
                adRequest = new AdRequest.Builder();
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Collections.singletonList("B3EEABB8EE11C2BE770B684D95219ECB")).build());
                AdRequest request2 = adRequest.build();
                bannerAd.loadAd(request2);
                break;
        }
    }
}
