// Stand-in for androidx.activity's ActivityResult: the activity-result API comes with
// androidx.activity 1.2+, whose resources Debian's aapt1 cannot link unpatched (the build keeps
// activity 1.1.0). Only the members the app calls, under their real public signatures; remove this
// file when androidx.activity 1.2+ is on the class path.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    private final int resultCode;
    private final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
