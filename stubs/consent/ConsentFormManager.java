// Stand-in for a consent (UMP) SDK internal that MainClickListener inlines (no registry serves the SDK):
// only the members it calls; the work ends in the com.google.android.ump stand-in.
package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** Keeps the loaded form; with the stand-in a form is always loaded. */
public final class ConsentFormManager {
    public final AtomicReference<ConsentFormImpl> formReference = new AtomicReference<>(new ConsentFormImpl());
    public final Executor executor = Runnable::run;
}
