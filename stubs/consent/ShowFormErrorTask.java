// Stand-in for a consent (UMP) SDK internal that MainClickListener inlines (no registry serves the SDK):
// only the members it calls; the work ends in the com.google.android.ump stand-in.
package consent;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/** Answers the dismiss listener with the error of its code (0 to 3). */
public final class ShowFormErrorTask implements Runnable {
    private static final String[] MESSAGES = {"No consent information.", "No available form can be built.",
            "Privacy options form is not required.", "The form is not available."};
    private final ConsentForm.OnConsentFormDismissedListener listener;
    private final int code;

    public ShowFormErrorTask(ConsentForm.OnConsentFormDismissedListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        listener.onConsentFormDismissed(new FormError(code, MESSAGES[code]));
    }
}
