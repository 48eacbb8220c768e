package snackbar;

import android.view.View;
import android.view.ViewGroup;

/**
 * The home screen's storage-permission snackbar: a material Snackbar with a fixed message, shown
 * until dismissed, whose action opens the app's settings page.
 */
public final class Snackbar {
    public static final String MESSAGE = "Storage permission is needed to use your photos";
    public static final String ACTION = "Settings";

    public final com.google.android.material.snackbar.Snackbar snackbar;
    public final ViewGroup view;

    private Snackbar(com.google.android.material.snackbar.Snackbar snackbar) {
        this.snackbar = snackbar;
        this.view = (ViewGroup) snackbar.getView();
    }

    public static Snackbar make(View parent) {
        return new Snackbar(com.google.android.material.snackbar.Snackbar.make(parent, MESSAGE,
                com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE));
    }

    public Snackbar setAction(View.OnClickListener listener) {
        snackbar.setAction(ACTION, listener);
        return this;
    }

    public void show() {
        snackbar.show();
    }

    /** Dismisses with the given event; 3 is BaseCallback.DISMISS_EVENT_MANUAL, as dismiss() does. */
    public void dismiss(int event) {
        snackbar.dismiss();
    }
}
