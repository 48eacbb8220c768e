package androidx.work.impl.background.systemalarm;

/**
 * Stand-in for the work scheduler's proxy update receiver (the library is not a dependency); its
 * log tag is package-private in the library, here under the minified name the caller reads.
 */
public class ConstraintProxyUpdateReceiver {
    public static final String a = "WM-ConstrntProxyUpdtRecvr";
}
