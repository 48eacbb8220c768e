// Stand-in for the Google User Messaging Platform (consent) class of this name (no registry serves
// the SDK). Only the members the app calls, under their real public signatures. No form is drawn.
//
// Behaviour: the consent status is the one a test set with setTestConsentStatus (stand-in test hook,
// not SDK API; default ConsentStatus.NOT_REQUIRED), from the start, as if an earlier update had been
// cached. requestConsentInfoUpdate answers success (posted to the main looper). canRequestAds() is
// true for NOT_REQUIRED and OBTAINED.
// loadAndShowConsentFormIfRequired and showPrivacyOptionsForm answer with no error and draw nothing;
// testPrivacyOptionsFormShows counts the showPrivacyOptionsForm calls (stand-in test hook, not SDK API).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static int testStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED;

    private static final ConsentInformation INFORMATION = new ConsentInformation() {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public int getConsentStatus() {
            return testStatus;
        }

        @Override
        public boolean canRequestAds() {
            return testStatus == ConsentStatus.NOT_REQUIRED || testStatus == ConsentStatus.OBTAINED;
        }
    };

    public static int testPrivacyOptionsFormShows;

    private UserMessagingPlatform() {
    }

    public static void setTestConsentStatus(int consentStatus) {
        testStatus = consentStatus;
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        testPrivacyOptionsFormShows++;
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
