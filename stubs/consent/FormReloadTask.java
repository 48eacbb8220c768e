// Stand-in for a consent (UMP) SDK internal that MainClickListener inlines (no registry serves the SDK):
// only the members it calls; the work ends in the com.google.android.ump stand-in.
package consent;

/** Loads a fresh form after one was shown. */
public final class FormReloadTask implements Runnable {
    private final ConsentFormManager formManager;

    public FormReloadTask(ConsentFormManager formManager, int kind) {
        this.formManager = formManager;
    }

    @Override
    public void run() {
        formManager.formReference.set(new ConsentFormImpl());
    }
}
