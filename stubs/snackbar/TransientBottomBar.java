package snackbar;

/**
 * Glue stand-in for a snackbar (material's BaseTransientBottomBar): its dismiss dispatch, which is
 * protected in the library.
 */
public class TransientBottomBar {
    public void dispatchDismiss(int event) {
    }
}
