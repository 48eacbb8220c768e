/*
 * Handles a click on a ChooseFrameCategory button. Modes 0 and 1 only hide the popup, and any
 * other mode tries to show a full-screen ad. The banner ad is tried before the interstitial.
 * Either way AdFlags.adShowing is raised and an AdCallback is attached, and its mode picks which
 * ad field it clears and reloads.
 */
package app.frames;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.dalladex.kidsphotoframes.ChooseFrameCategory;

import app.ads.CallbackDelegate;
import config.AdFlags;
import consent.ConsentHelper;

public final class AdButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final ChooseFrameCategory category;

    public AdButtonClickListener(ChooseFrameCategory ccf, int mode) {
        this.mode = mode;
        this.category = ccf;
    }

    @Override
    public void onClick(View view) {

		switch (mode) {
			
			case 0:
				category.binding.popupLayout.setVisibility(View.GONE);
				break;
			
			case 1:
				category.binding.popupLayout.setVisibility(View.GONE);
				break;
			// Any mode other than 0 and 1 lands here. With no network, one toast is shown and
			// nothing else happens.
			default:

		if (category.isNetworkConnected()) {
			if (category.isNetworkConnected()) {
				// AdCallback mode 1 later nulls and reloads bannerAd. Mode 0, attached on the
				// interstitial branch, does the same for interstitialAd.
				if (category.bannerAd != null) {
					AdFlags.adShowing = true;
					category.bannerAd.show(category, new CallbackDelegate(category, 2));
					category.bannerAd.setFullScreenContentCallback(new AdCallback(category, 1));
				} else if (category.interstitialAd != null) {
					AdFlags.adShowing = true;
					category.interstitialAd.show(category, new CallbackHub(category, 1));
					category.interstitialAd.setFullScreenContentCallback(new AdCallback(category, 0));
				} else {
					// With neither ad loaded, both are requested again only when the stored
					// consent flag is true. With no preferences yet, a ConsentHelper is created
					// instead. The toast below shows in every case.
					SharedPreferences prefs = ConsentHelper.preferences;
					if (prefs != null) {
						if (prefs.getBoolean("consent", false)) {
							category.loadBannerAd();
							category.loadInterstitialAd();
						}
					} else {
						new ConsentHelper((Context) category);
					}
					Toast.makeText(category, "There is no ad,please try later", 0).show();
				}
			} else {
				Toast.makeText(category, "Please try to connect the internet to watch video ad", 0).show();
			}
		} else {
			Toast.makeText(category, "Please try to connect the internet", 0).show();
		}

		break;}
    }
}
