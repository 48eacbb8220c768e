// Stand-in for a consent (UMP) SDK internal that MainClickListener inlines (no registry serves the SDK):
// only the members it calls; the work ends in the com.google.android.ump stand-in.
package consent;

import android.content.Context;

import java.util.concurrent.Executor;

/** The app-wide component that hands out the consent info and the form manager. */
public final class ConsentComponent {
    private static ConsentComponent instance;

    private final Context context;
    public final Executor executor = Runnable::run;
    public final LazyProvider formManagerProvider;
    public final LazyProvider consentInfoProvider;

    private ConsentComponent(Context context) {
        this.context = context;
        ConsentFormManager formManager = new ConsentFormManager();
        this.formManagerProvider = new LazyProvider(formManager);
        this.consentInfoProvider = new LazyProvider(new ConsentInfo(this, context, formManager));
    }

    public static synchronized ConsentComponent get(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ConsentComponent(app);
        }
        return instance;
    }
}
