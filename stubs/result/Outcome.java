package result;

import com.google.android.ump.FormError;

/** Glue stand-in: a consent-form outcome under an SDK-internal name; wraps the FormError (null = no error). */
public class Outcome {
    public final FormError error;

    public Outcome(FormError error) {
        this.error = error;
    }
}
