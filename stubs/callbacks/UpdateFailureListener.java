// Stand-in for a consent (UMP) SDK internal that MainClickListener inlines (no registry serves the SDK):
// only the members it calls; the work ends in the com.google.android.ump stand-in.
package callbacks;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import consent.ConsentInfo;

/** Ends a retry when the consent info update fails. */
public final class UpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    private final ConsentInfo info;

    public UpdateFailureListener(ConsentInfo info, int kind) {
        this.info = info;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        info.setRetryInProgress(false);
    }
}
