// Stand-in for androidx.activity's ActivityResultCallback (activity-result API of androidx.activity
// 1.2+, which Debian's aapt1 cannot link unpatched). Remove this file when androidx.activity 1.2+ is
// on the class path.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
