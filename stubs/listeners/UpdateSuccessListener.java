// Stand-in for a consent (UMP) SDK internal that MainClickListener inlines (no registry serves the SDK):
// only the members it calls; the work ends in the com.google.android.ump stand-in.
package listeners;

import com.google.android.ump.ConsentInformation;

import consent.ConsentInfo;

/** Ends a retry when the consent info update succeeds. */
public final class UpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    private final ConsentInfo info;

    public UpdateSuccessListener(ConsentInfo info, int kind) {
        this.info = info;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        info.setRetryInProgress(false);
    }
}
