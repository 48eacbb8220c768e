// Stand-in for a consent (UMP) SDK internal that MainClickListener inlines (no registry serves the SDK):
// only the members it calls; the work ends in the com.google.android.ump stand-in.
package consent;

import android.content.Context;

import com.google.android.gms.internal.ads.o0_2;
import com.google.android.ump.ConsentInformation.ConsentStatus;
import com.google.android.ump.UserMessagingPlatform;

/** Consent information: the status comes from the UMP stand-in; its form manager holds the loaded form. */
public final class ConsentInfo {
    public final Object lock = new Object();
    public boolean retryInProgress;
    public boolean updateCalled;
    public final ConsentComponent component;
    public final ConsentFormManager formManager;
    public final o0_2 requestParameters = new o0_2();
    private final Context context;

    public ConsentInfo(ConsentComponent component, Context context, ConsentFormManager formManager) {
        this.component = component;
        this.context = context;
        this.formManager = formManager;
    }

    /**
     * The privacy-options requirement (1 unknown, 2 not required, 3 required): consent REQUIRED or
     * OBTAINED means required.
     */
    public int getPrivacyOptionsRequirementStatus() {
        int status = UserMessagingPlatform.getConsentInformation(context).getConsentStatus();
        return status == ConsentStatus.UNKNOWN ? 1 : status == ConsentStatus.NOT_REQUIRED ? 2 : 3;
    }

    public boolean isUpdateCalled() {
        return updateCalled;
    }

    public boolean isRetryInProgress() {
        synchronized (lock) {
            return retryInProgress;
        }
    }

    public void setRetryInProgress(boolean inProgress) {
        synchronized (lock) {
            retryInProgress = inProgress;
        }
    }
}
