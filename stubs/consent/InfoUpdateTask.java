// Stand-in for a consent (UMP) SDK internal that MainClickListener inlines (no registry serves the SDK):
// only what its calls need to compile; it never runs, since ConsentInfo.updateCalled is never set.
package consent;

import android.app.Activity;

import com.google.android.gms.internal.ads.o0_2;

/** A consent info update retry. */
public final class InfoUpdateTask implements Runnable {
    public InfoUpdateTask(ConsentComponent component, Activity activity, o0_2 requestParameters, UpdateSuccessListener successListener, UpdateFailureListener failureListener, int kind) {
    }

    @Override
    public void run() {
    }
}
