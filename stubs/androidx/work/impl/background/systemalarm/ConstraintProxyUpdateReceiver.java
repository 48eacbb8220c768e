package androidx.work.impl.background.systemalarm;

/** Stand-in for the work scheduler's proxy update receiver (the library is not a dependency). */
public class ConstraintProxyUpdateReceiver {
    public static final String TAG = "WM-ConstrntProxyUpdtRecvr";
}
