// Stand-in for a consent (UMP) SDK internal that MainClickListener inlines (no registry serves the SDK):
// only the members it calls; the work ends in the com.google.android.ump stand-in.
package consent;

import android.app.Activity;

import callbacks.UpdateFailureListener;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import listeners.UpdateSuccessListener;

/** A consent info update retry, asked of the UMP stand-in. */
public final class InfoUpdateTask implements Runnable {
    private final Activity activity;
    private final UpdateSuccessListener successListener;
    private final UpdateFailureListener failureListener;

    public InfoUpdateTask(ConsentComponent component, Activity activity, o0_2 requestParameters, UpdateSuccessListener successListener, UpdateFailureListener failureListener, int kind) {
        this.activity = activity;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        UserMessagingPlatform.getConsentInformation(activity).requestConsentInfoUpdate(activity,
                new ConsentRequestParameters.Builder().build(), successListener, failureListener);
    }
}
