package loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.dalladex.kidsphotoframes.R;

/**
 * The app's modal loading dialog. show(activity) cancels the one still up and shows a new one that
 * back and outside taps cannot close; reset() dismisses it. dialog is the one shown last.
 */
public final class LoadingDialog extends Dialog {
    public static Dialog dialog;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static void show(Activity activity) {
        reset();
        LoadingDialog loadingDialog = new LoadingDialog(activity, 0);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.dialog_loading);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setCancelable(false);
        dialog = loadingDialog;
        loadingDialog.show();
    }

    public static void reset() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
