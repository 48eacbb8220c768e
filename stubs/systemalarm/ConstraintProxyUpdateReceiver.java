package systemalarm;

/**
 * Stand-in for work-runtime's ConstraintProxyUpdateReceiver (work-runtime 2.7.1 is a dependency): its
 * log tag TAG is package-private in the library, so it stays.
 */
public class ConstraintProxyUpdateReceiver {
    public static final String TAG = "WM-ConstrntProxyUpdtRecvr";
}
