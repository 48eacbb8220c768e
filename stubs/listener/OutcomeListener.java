package listener;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import result.Outcome;

/** Glue stand-in: ConsentForm.OnConsentFormDismissedListener under an SDK-internal name. */
public interface OutcomeListener extends ConsentForm.OnConsentFormDismissedListener {
    void onOutcome(Outcome outcome);

    @Override
    default void onConsentFormDismissed(FormError formError) {
        onOutcome(new Outcome(formError));
    }
}
