package app.frames;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalladex.kidsphotoframes.R;
import com.dalladex.kidsphotoframes.ShareActivity;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.concurrent.ExecutorService;

import app.ads.CallbackDelegate;

/**
 * The app's posted work, one kind per caller: owner is the object that posted it, payload its
 * executor or the data it hands on.
 */
public final class ExecutorTask implements Runnable {
    public final Object owner;
    public final Object payload;
    public final int kind;

    public ExecutorTask(Object owner, Object payload, int kind, boolean unused) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 11:
            case 12: {
                // Dual frames share (11) or edit screen save (12), UI thread: owner is the
                // BackgroundTask (kind 14 or 15) that wrote temp_img.png into the directory payload; the
                // sticker screen opens on that picture.
                app.tasks.BackgroundTask task = (app.tasks.BackgroundTask) this.owner;
                android.app.Activity screen = this.kind == 11
                        ? ((app.frames.MenuClickListener) task.extra).frames
                        : ((app.frames.ClickHandler) task.extra).activity;
                ((ExecutorService) task.input).shutdown();
                loading.LoadingDialog.reset();
                android.content.Intent intent = new android.content.Intent(screen, com.dalladex.kidsphotoframes.StickerTextActivity.class);
                intent.putExtra("sendval", (String) this.payload);
                screen.startActivity(intent);
                break;
            }
            case 13:
            case 15: {
                // Home screen, UI thread: owner is the CallbackDelegate (13, ad #1) or the CallbackHub
                // (15, ad #2) whose target is the MainStartupTask that loaded payload, the native ad.
                // Shuts that task's executor down and shows the ad in fl_adplaceholder (13) or in
                // the exit panel's fl_adplaceholder2 (15).
                app.frames.MainStartupTask task = (app.frames.MainStartupTask) (this.kind == 13
                        ? ((CallbackDelegate) this.owner).target : ((app.frames.CallbackHub) this.owner).owner);
                task.executor.shutdown();
                android.widget.FrameLayout placeholder = (android.widget.FrameLayout) task.activity.findViewById(
                        this.kind == 13 ? R.id.fl_adplaceholder : R.id.fl_adplaceholder2);
                NativeAd homeAd = (NativeAd) this.payload;
                if (placeholder == null || task.activity.isDestroyed()) {
                    break;
                }
                placeholder.removeAllViews();
                placeholder.addView(adViewFor(task.activity, homeAd));
                break;
            }
            case 14: {
                // Home screen, on its executor (payload): owner is the MainStartTask that found no consent
                // helper yet while online. Shows the loading view, runs the startup consent check
                // (MainStartupTask mode 1, which starts the ad loads once "consent" is true), then
                // hides the view and shuts payload down.
                app.frames.MainStartTask startTask = (app.frames.MainStartTask) this.owner;
                startTask.activity.runOnUiThread(new app.frames.ProgressVisibilityTask(this, 0));
                new app.frames.MainStartupTask(startTask.activity, (ExecutorService) this.payload, 1).run();
                startTask.activity.runOnUiThread(new app.frames.ProgressVisibilityTask(this, 2));
                break;
            }
            case 16: {
                // Share screen, UI thread: owner is the CallbackDelegate whose target is the kind-17
                // ExecutorTask, payload the loaded native ad. Shuts that executor down and shows the ad in
                // adPlaceholder.
                ExecutorTask loader = (ExecutorTask) ((CallbackDelegate) this.owner).target;
                ((ExecutorService) loader.payload).shutdown();
                ShareActivity shareActivity = (ShareActivity) loader.owner;
                NativeAd nativeAd = (NativeAd) this.payload;
                if (shareActivity.binding == null) {
                    break;
                }
                shareActivity.binding.adPlaceholder.removeAllViews();
                shareActivity.binding.adPlaceholder.addView(adViewFor(shareActivity, nativeAd));
                break;
            }
            case 17: {
                // Share screen, on its executor (payload): loads one native ad; CallbackDelegate's default
                // kind stores it and posts kind 16.
                ShareActivity shareActivity = (ShareActivity) this.owner;
                AdLoader adLoader = new AdLoader.Builder(shareActivity, shareActivity.getString(R.string.native_ad_id))
                        .forNativeAd(new CallbackDelegate(this, 17))
                        .build();
                shareActivity.adLoader = adLoader;
                adLoader.loadAd(new AdRequest.Builder().build());
                break;
            }
            case 18: {
                // Sticker screen, on its executor (payload): loads one native ad for the exit dialog;
                // CallbackHub's default kind stores it in nativeAd and posts FrameTask kind 10.
                com.dalladex.kidsphotoframes.StickerTextActivity stickerActivity = (com.dalladex.kidsphotoframes.StickerTextActivity) this.owner;
                new AdLoader.Builder(stickerActivity, stickerActivity.getString(R.string.native_ad_id))
                        .forNativeAd(new app.frames.CallbackHub(this, 18))
                        .build()
                        .loadAd(new AdRequest.Builder().build());
                break;
            }
            case 19: {
                // Chooser, on its executor (payload): owner is the ChooseHolder of the Done button. Writes
                // the crop, then FrameTask kind 1 hands it back on the UI thread.
                app.frames.ChooseHolder holder = (app.frames.ChooseHolder) this.owner;
                holder.saveCrop();
                holder.activity.runOnUiThread(new app.frames.FrameTask(this, 1));
                break;
            }
            default:
                break;
        }
    }

    /** The native-ad layout filled from the ad: headline, body, call to action and icon. */
    private static NativeAdView adViewFor(android.app.Activity activity, NativeAd ad) {
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(2131492900, null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        adView.getBodyView().setVisibility(ad.getBody() == null ? View.INVISIBLE : View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
        adView.getCallToActionView().setVisibility(ad.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);
        if (ad.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
        }
        adView.setNativeAd(ad);
        return adView;
    }
}
