/*
 * Consent form dismissal listener that ignores the dismissal and any FormError it carries.
 */
package app.frames;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class NoOpCallback implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError formError) {
    }
}
